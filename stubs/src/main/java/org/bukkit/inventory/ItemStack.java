// Stand-in for Bukkit's ItemStack: a stack of one material with its enchantments.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public void addEnchantment(Enchantment ench, int level) {
		if (level < 1 || level > ench.getMaxLevel() || !ench.canEnchant(type)) {
			throw new IllegalArgumentException(ench + " " + level + " does not go on " + type);
		}
		enchantments.put(ench, level);
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public int getEnchantmentLevel(Enchantment ench) {
		return enchantments.getOrDefault(ench, 0);
	}

	/**
	 * Prints type, amount and enchantments; Bukkit's own toString wraps them as ItemStack{...}
	 * with item meta.
	 */
	public String toString() {
		return type + " x" + amount + " " + enchantments;
	}
}
