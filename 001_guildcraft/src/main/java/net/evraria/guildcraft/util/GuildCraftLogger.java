package net.evraria.guildcraft.util;

import java.util.logging.Logger;

import org.bukkit.ChatColor;

/**
 * Writes GuildCraft's messages to the server log, each behind the prefix. The prefix also heads
 * chat messages sent to players.
 */
public class GuildCraftLogger {

	/**
	 * The prefix keeps its colour for chat; log strips it.
	 */
	public String prefix = ChatColor.GOLD + "[GuildCraft]";

	/**
	 * Writes to the server's main log.
	 */
	private final Logger logger = Logger.getLogger("Minecraft");

	public void log(Object message) {
		logger.info(ChatColor.stripColor(prefix) + " " + message);
	}
}
