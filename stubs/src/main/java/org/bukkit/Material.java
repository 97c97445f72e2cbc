// Stand-in for Bukkit's Material: the item types the plug-in hands out.
package org.bukkit;

public enum Material {
	DIAMOND_SWORD, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS, BOW, ARROW, DIAMOND_PICKAXE
}
