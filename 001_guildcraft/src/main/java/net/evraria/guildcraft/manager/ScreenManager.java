/*
 * Attaches GuildCraft's Spout GUI pieces to a player's screen and remembers each one by player
 * name, so later code can fetch the same instance to change or remove it. The races screen and
 * character menu go on as popup screens. The player bar goes on the main screen as a widget. The
 * two trees go in as widgets inside whichever popup is active, so the character menu must be
 * attached before either tree.
 */
package net.evraria.guildcraft.manager;

import java.util.HashMap;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.gui.AbilityTree;
import net.evraria.guildcraft.gui.CharacterMenu;
import net.evraria.guildcraft.gui.PlayerBar;
import net.evraria.guildcraft.gui.Races;
import net.evraria.guildcraft.gui.SkillTree;

import org.bukkit.Bukkit;
import org.getspout.spoutapi.player.SpoutPlayer;

public class ScreenManager {
	
	/**
	 * Looked up by plugin name when the manager is built, and passed as the owner of every widget
	 * this class attaches.
	 */
	private GuildCraft plugin = (GuildCraft) Bukkit.getPluginManager().getPlugin("GuildCraft");

	/**
	 * Each map keeps the last instance set for a player, so a new set replaces the entry; the
	 * getters return null for players that were never set.
	 */
	private HashMap<String, PlayerBar> bar = new HashMap<String, PlayerBar>();
	
	private HashMap<String, CharacterMenu> charMenu = new HashMap<String, CharacterMenu>();
	
	private HashMap<String, Races> races = new HashMap<String, Races>();
	
	private HashMap<String, AbilityTree> abilityTree = new HashMap<String, AbilityTree>();
	
	private HashMap<String, SkillTree> skillTree = new HashMap<String, SkillTree>();
	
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
	
	/**
	 * The trees show inside the active popup, the character menu; the listener takes them off it
	 * again when another tab is clicked.
	 */
	public void setAbilityTree(SpoutPlayer splayer, AbilityTree tree) {
		splayer.getMainScreen().getActivePopup().attachWidget(plugin, tree);
		abilityTree.put(splayer.getName(), tree);
	}
	
	public AbilityTree getAbilityTree(SpoutPlayer splayer) {
		return abilityTree.get(splayer.getName());
	}
	
	public void setSkillTree(SpoutPlayer splayer, SkillTree tree) {
		splayer.getMainScreen().getActivePopup().attachWidget(plugin, tree);
		skillTree.put(splayer.getName(), tree);
	}
	
	public SkillTree getSkillTree(SpoutPlayer splayer) {
		return skillTree.get(splayer.getName());
	}
	
}
