package net.evraria.guildcraft.gui;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.gui.GenericPopup;
import org.getspout.spoutapi.player.SpoutPlayer;

/**
 * Transparent popup showing the spell list over the shared menu frame.
 */
public class SpellbookMenu extends GenericPopup {

	private GuildCraft plugin;
	private GenericMenu menu;
	private SpellTree tree;
	
	public SpellbookMenu(SpoutPlayer splayer) {
		this.menu = new GenericMenu();
		this.tree = new SpellTree(splayer);
		// Transparency lets the game view show around the menu.
		setTransparent(true);
		// Widgets are attached under the plugin field, which this class never assigns.
		attachWidgets(plugin, menu, tree);
	}
}
