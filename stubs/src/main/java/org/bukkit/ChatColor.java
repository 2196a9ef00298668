/* Stand-in for Bukkit's ChatColor, not the API itself: the colours GuildCraft uses. */
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), DARK_GREEN('2'), DARK_RED('4'), GOLD('6'), GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	/** Removes every colour code (the section sign and the character after it). */
	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("\u00A7.", "");
	}
}
