/*
 * Builds a transparent Spout popup for one player's warp whistle, holding a title, a set-warp
 * button and a warp button. The warp button starts disabled when the stored warp Y is zero, and
 * enableWarp later changes its state.
 */
package net.evraria.guildcraft.gui;

import net.evraria.guildcraft.GuildCraft;

import org.bukkit.ChatColor;
import org.getspout.spoutapi.gui.GenericButton;
import org.getspout.spoutapi.gui.GenericLabel;
import org.getspout.spoutapi.gui.GenericPopup;
import org.getspout.spoutapi.player.SpoutPlayer;

public class WhistlePrompt extends GenericPopup {
	
	private GenericButton warp = new GenericButton();
	private GenericButton setWarp = new GenericButton();
	
	private GenericLabel title = new GenericLabel();
	
	public WhistlePrompt(GuildCraft plugin, SpoutPlayer splayer) {
		
		setWarp.setText("Set your warp to your location");
		setWarp.setWidth(200).setHeight(20);
		setWarp.setX(100).setY(50);
		
		warp.setText(ChatColor.GREEN + "Warp to your location");
		warp.setWidth(200).setHeight(20);
		warp.setX(100).setY(150);
		
		// A stored Y of zero means no warp has been set
		if(GuildCraft.getConf().getWarpY(splayer) == 0) {
			warp.setEnabled(false);
			warp.setText("No warp set!");
		}
		
		title.setText(ChatColor.YELLOW + splayer.getName() + "'s Warp Whistle!");
		title.setX(100).setY(20);
		
		setTransparent(true);
		
		// Each widget is attached with the plugin as its owner, at the fixed coordinates set
		// above.
		attachWidget(plugin, setWarp);
		attachWidget(plugin, warp);
		attachWidget(plugin, title);
		
	}
	
	/**
	 * The green label is restored even when disabling, so "No warp set!" only comes from the
	 * constructor.
	 */
	public void enableWarp(boolean enable) {
		warp.setEnabled(enable);
		warp.setText(ChatColor.GREEN + "Warp to your location");
	}

}
