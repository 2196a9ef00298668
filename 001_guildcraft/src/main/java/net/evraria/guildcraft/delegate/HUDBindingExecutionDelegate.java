/*
 * Toggles a player's HUD bar on their main screen whenever the bound key is pressed, using the
 * screen manager's player bar as the widget; releasing the key does nothing.
 */
package net.evraria.guildcraft.delegate;

import net.evraria.guildcraft.GuildCraft;

import org.bukkit.Bukkit;
import org.getspout.spoutapi.event.input.KeyBindingEvent;
import org.getspout.spoutapi.keyboard.BindingExecutionDelegate;
import org.getspout.spoutapi.player.SpoutPlayer;

public class HUDBindingExecutionDelegate implements BindingExecutionDelegate {

	/**
	 * Looked up by plugin name when the delegate is constructed; it is the owner passed when the
	 * bar is attached.
	 */
	private GuildCraft plugin = (GuildCraft) Bukkit.getPluginManager().getPlugin("GuildCraft");

	public void keyPressed(KeyBindingEvent event) {
		SpoutPlayer splayer = event.getPlayer();
		// getPlayerBar is called separately for the check and the action, so it must return the
		// same widget each time for the toggle to work.
		if (splayer.getMainScreen().containsWidget(GuildCraft.getScreenManager().getPlayerBar(splayer))) {
			splayer.getMainScreen().removeWidget(GuildCraft.getScreenManager().getPlayerBar(splayer));
		} else {
			splayer.getMainScreen().attachWidget(plugin, GuildCraft.getScreenManager().getPlayerBar(splayer));
		}
	}

	public void keyReleased(KeyBindingEvent event) {}

}
