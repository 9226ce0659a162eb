// Stand-in for Bukkit's chat colours: each prints as its Minecraft colour code.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three here; Bukkit has sixteen colours plus formats.
	 */
	GREEN('a'), GOLD('6'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
