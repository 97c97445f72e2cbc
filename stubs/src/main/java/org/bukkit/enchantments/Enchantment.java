// Stand-in for Bukkit's Enchantment: each one's maximum level and the items (by name) it goes on.
package org.bukkit.enchantments;

import org.bukkit.Material;

public enum Enchantment {
	DAMAGE_ALL(5, ".*_SWORD"), FIRE_ASPECT(2, ".*_SWORD"), KNOCKBACK(2, ".*_SWORD"),
	PROTECTION_ENVIRONMENTAL(4, Enchantment.ARMOR), PROTECTION_PROJECTILE(4, Enchantment.ARMOR),
	PROTECTION_FALL(4, ".*_BOOTS"), OXYGEN(3, ".*_HELMET"), THORNS(3, Enchantment.ARMOR),
	ARROW_KNOCKBACK(2, "BOW"), ARROW_FIRE(1, "BOW"), ARROW_DAMAGE(5, "BOW"), ARROW_INFINITE(1, "BOW"),
	DIG_SPEED(5, ".*_PICKAXE"), LOOT_BONUS_BLOCKS(3, ".*_PICKAXE"), DURABILITY(3, "(?!ARROW).*");

	static final String ARMOR = ".*_(HELMET|CHESTPLATE|LEGGINGS|BOOTS)";
	private final int maxLevel;
	private final String items;

	Enchantment(int maxLevel, String items) {
		this.maxLevel = maxLevel;
		this.items = items;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public boolean canEnchant(Material type) {
		// Bukkit's check is canEnchantItem(ItemStack), not a Material.
		return type.name().matches(items);
	}
}
