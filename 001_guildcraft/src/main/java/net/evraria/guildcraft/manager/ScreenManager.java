package net.evraria.guildcraft.manager;

import java.util.HashMap;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.gui.CharacterMenu;
import net.evraria.guildcraft.gui.PlayerBar;
import net.evraria.guildcraft.gui.Races;

import org.getspout.spoutapi.player.SpoutPlayer;

public class ScreenManager {
	
	private GuildCraft plugin;

	/**
	 * Each map keeps one screen per player name; a later set replaces the entry without detaching
	 * the earlier screen.
	 */
	private HashMap<String, PlayerBar> bar = new HashMap<String, PlayerBar>();
	
	private HashMap<String, CharacterMenu> charMenu = new HashMap<String, CharacterMenu>();
	
	private HashMap<String, Races> races = new HashMap<String, Races>();
	
	/**
	 * Attaches the popup to the player's main screen before recording it; getRacesScreen returns
	 * null for names never set.
	 */
	public void setRacesScreen(SpoutPlayer splayer, Races screen) {
		splayer.getMainScreen().attachPopupScreen(screen);
		races.put(splayer.getName(), screen);
	}
	
	public Races getRacesScreen(SpoutPlayer splayer) {
		return races.get(splayer.getName());
	}
	
	public PlayerBar getPlayerBar(SpoutPlayer splayer) {
		return bar.get(splayer.getName());
	}
	
	public void setPlayerBar(SpoutPlayer splayer, PlayerBar playerBar) {
		splayer.getMainScreen().attachWidget(plugin, playerBar);
		bar.put(splayer.getName(), playerBar);
	}
	
	public CharacterMenu getCharacterMenu(SpoutPlayer splayer) {
		return charMenu.get(splayer.getName());
	}
	public void setCharacterMenu(SpoutPlayer splayer, CharacterMenu menu) {
		charMenu.put(splayer.getName(), menu);
		splayer.getMainScreen().attachPopupScreen(menu);
	}
	
}
