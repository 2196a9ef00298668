/*
 * Runs the plugin's lifecycle on a Bukkit server with Spout. onEnable builds the configuration and
 * the four managers and loads the configuration before the custom materials that read it. It then
 * hooks the player, entity, world and Spout listeners and the C and H key bindings. The
 * configuration and managers sit in static fields, so listeners, spells and menus reach them
 * through the static getters; they are null until onEnable runs and are replaced on each enable.
 */
package net.evraria.guildcraft;

import net.evraria.guildcraft.configuration.Configuration;
import net.evraria.guildcraft.delegate.CharacterMenuBindingExecutionDelegate;
import net.evraria.guildcraft.delegate.HUDBindingExecutionDelegate;
import net.evraria.guildcraft.listeners.GuildCraftEntityListener;
import net.evraria.guildcraft.listeners.GuildCraftPlayerListener;
import net.evraria.guildcraft.listeners.GuildCraftWorldListener;
import net.evraria.guildcraft.listeners.spout.GuildCraftScreenListener;
import net.evraria.guildcraft.listeners.spout.GuildCraftSpoutListener;
import net.evraria.guildcraft.manager.MagicManager;
import net.evraria.guildcraft.manager.RaceManager;
import net.evraria.guildcraft.manager.ScreenManager;
import net.evraria.guildcraft.manager.SkillManager;
import net.evraria.guildcraft.util.GuildCraftLogger;
import net.evraria.guildcraft.util.PlayerProfile;
import net.evraria.guildcraft.util.SpoutUtil;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.keyboard.Keyboard;

/**
 * The GuildCraft plugin. Enabling it loads the configuration, the custom materials and their
 * recipes, registers the listeners and the two key bindings; disabling it saves every online
 * player. The managers are shared through the static getters.
 */
public class GuildCraft extends JavaPlugin {

	public static Economy economy = null;

	/**
	 * Built when the class loads rather than in onEnable, so the getter returns a working logger
	 * even before the plugin is enabled.
	 */
	private static GuildCraftLogger logger = new GuildCraftLogger();
	/**
	 * Set only in onEnable, so this and the manager fields below read null until the plugin has
	 * been enabled once.
	 */
	private static Configuration conf;
	private static ScreenManager screenManager;
	private static MagicManager magicManager;
	private static SkillManager skillManager;
	private static RaceManager raceManager;

	@Override
	public void onEnable() {
		// Each enable builds fresh instances, so nothing the previous ones held in memory carries
		// over.
		conf = new Configuration();
		screenManager = new ScreenManager();
		magicManager = new MagicManager();
		skillManager = new SkillManager();
		raceManager = new RaceManager();
		// The custom materials read the configuration, so it loads first.
		conf.initialize();
		SpoutUtil.initCustomMaterial(this);

		PluginManager pm = getServer().getPluginManager();
		// Rupee pickups are left to GuildCraft Eco, which banks them.
		GuildCraftPlayerListener playerListener = new GuildCraftPlayerListener(this);
		// One listener instance takes joins, quits, respawns and clicks: join builds the profile
		// and race screen, respawn refills the health bar, and a stick click casts or cycles the
		// selected spell.
		pm.registerEvent(Event.Type.PLAYER_JOIN, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_QUIT, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_RESPAWN, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_INTERACT, playerListener, Event.Priority.Normal, this);
		GuildCraftEntityListener entityListener = new GuildCraftEntityListener(this);
		// One entity listener takes damage, healing, targeting and death, which drive the health
		// bar, the combat abilities and combat experience.
		pm.registerEvent(Event.Type.ENTITY_DAMAGE, entityListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.ENTITY_REGAIN_HEALTH, entityListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.ENTITY_TARGET, entityListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.ENTITY_DEATH, entityListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.WORLD_INIT, new GuildCraftWorldListener(this), Event.Priority.Normal, this);
		// Both Spout listeners register for the generic custom event type, so each receives every
		// custom event the server dispatches.
		pm.registerEvent(Event.Type.CUSTOM_EVENT, new GuildCraftScreenListener(this), Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.CUSTOM_EVENT, new GuildCraftSpoutListener(this), Event.Priority.Normal, this);

		SpoutManager.getKeyBindingManager().registerBinding("GuildCraft Character Menu", Keyboard.KEY_C,
				"Opens and closes the character menu", new CharacterMenuBindingExecutionDelegate(), this);
		SpoutManager.getKeyBindingManager().registerBinding("GuildCraft HUD", Keyboard.KEY_H,
				"Shows and hides the player bar", new HUDBindingExecutionDelegate(), this);

		logger.log(getDescription().getName() + " " + getDescription().getVersion() + " enabled.");
	}

	@Override
	public void onDisable() {
		// Values changed since a player joined reach the users file here when the server stops
		// with that player still online.
		PlayerProfile.shutDown();
		logger.log(getDescription().getName() + " disabled.");
	}

	public static GuildCraftLogger getLogger() {
		return logger;
	}

	public static Configuration getConf() {
		return conf;
	}

	public static ScreenManager getScreenManager() {
		return screenManager;
	}

	public static MagicManager getMagicManager() {
		return magicManager;
	}

	public static SkillManager getSkillManager() {
		return skillManager;
	}

	public static RaceManager getRaceManager() {
		return raceManager;
	}
}
