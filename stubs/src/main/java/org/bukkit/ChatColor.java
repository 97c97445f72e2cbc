// Stand-in for Bukkit's ChatColor: the colour codes the game reads in chat text.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), YELLOW('e'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
