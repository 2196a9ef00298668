/*
 * Attaches a player bar widget to a Spout player's main screen and remembers it by player name for
 * later lookup.
 */
package net.evraria.guildcraft.managers;

import java.util.HashMap;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.gui.PlayerBar;

import org.bukkit.Bukkit;
import org.getspout.spoutapi.player.SpoutPlayer;

public class ScreenManager {

	/**
	 * Looked up by plugin name when the manager is built, and passed to attachWidget as the
	 * widget's owner.
	 */
	private GuildCraft plugin = (GuildCraft) Bukkit.getPluginManager().getPlugin("GuildCraft");
	private HashMap<String, PlayerBar> bar = new HashMap<String, PlayerBar>();

	public ScreenManager() {

	}

	public PlayerBar getPlayerBar(SpoutPlayer splayer) {
		return bar.get(splayer.getName());
	}

	public void setPlayerBar(SpoutPlayer splayer, PlayerBar playerBar) {
		splayer.getMainScreen().attachWidget(plugin, playerBar);
		bar.put(splayer.getName(), playerBar);
	}
}
