/*
 * An empty Spout popup that only stores the plugin it is given.
 */
package net.evraria.guildcraft.gui;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.gui.GenericPopup;

public class ShopMenu extends GenericPopup {
	
	public GuildCraft plugin;
	
	public ShopMenu(GuildCraft plugin) {
		
		this.plugin = plugin;
		
	}

}
