/*
 * Builds the spellbook popup for one player by stacking the shared menu background and the spell
 * list.
 */
package net.evraria.guildcraft.gui;

import net.evraria.guildcraft.GuildCraft;

import org.bukkit.Bukkit;
import org.getspout.spoutapi.gui.GenericPopup;
import org.getspout.spoutapi.player.SpoutPlayer;

public class SpellbookMenu extends GenericPopup {

	/**
	 * The plugin is looked up by name each time a popup is created; Bukkit returns null if no
	 * plugin with that name is loaded.
	 */
	private GuildCraft plugin = (GuildCraft) Bukkit.getPluginManager().getPlugin("GuildCraft");
	private GenericMenu menu;
	private SpellTree tree;
	
	public SpellbookMenu(SpoutPlayer splayer) {
		this.menu = new GenericMenu();
		this.tree = new SpellTree(splayer);
		setTransparent(true);
		// The menu background is attached before the spell list, and both are registered under
		// this plugin.
		attachWidgets(plugin, menu, tree);
	}
}
