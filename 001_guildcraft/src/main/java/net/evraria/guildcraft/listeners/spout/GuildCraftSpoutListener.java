/*
 * Plays the configured music to each player whose Spoutcraft client reports itself enabled, using
 * the plugin held in a static field that the constructor sets.
 */
package net.evraria.guildcraft.listeners.spout;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.event.spout.SpoutCraftEnableEvent;
import org.getspout.spoutapi.event.spout.SpoutListener;
import org.getspout.spoutapi.player.SpoutPlayer;

public class GuildCraftSpoutListener extends SpoutListener {

	/**
	 * Static, so constructing another listener replaces the plugin that every instance uses.
	 */
	public static GuildCraft plugin;

	public GuildCraftSpoutListener(GuildCraft instance) {
		plugin = instance;
	}

	@Override
	public void onSpoutCraftEnable(SpoutCraftEnableEvent event) {
		SpoutPlayer splayer = event.getPlayer();
		SpoutManager.getSoundManager().playCustomMusic(plugin, splayer, GuildCraft.getConf().getMusic(), false);
	}
}
