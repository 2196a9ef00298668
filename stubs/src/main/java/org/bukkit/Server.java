/*
 * Stand-in for the Bukkit server, not the API itself: a concrete class with the members GuildCraft
 * calls, and the few host calls (marked "Host side") that start it, let players join and quit, run
 * ticks and stop it.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.world.WorldInitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.event.spout.SpoutCraftEnableEvent;
import org.getspout.spoutapi.player.SpoutPlayer;

public class Server {

	private final Logger logger = Logger.getLogger("Minecraft");
	private final PluginManager pluginManager = new PluginManager(this);
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ServicesManager servicesManager = new ServicesManager();
	private final Map<String, World> worlds = new LinkedHashMap<String, World>();
	private final List<Player> players = new ArrayList<Player>();

	public Server() {
		Bukkit.setServer(this);
		SpoutManager.reset();
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	/** Host side: loads the plugins found on the class path and enables them. */
	public void start() {
		pluginManager.loadPlugins();
		pluginManager.enablePlugins();
	}

	/** Host side: creates a world and announces its init. */
	public World createWorld(String name, World.Environment environment) {
		World world = new World(name, environment, name.hashCode());
		worlds.put(name, world);
		pluginManager.callEvent(new WorldInitEvent(world));
		return world;
	}

	/** Host side: a player joins at (0.5, 64, 0.5), facing +z; a Spoutcraft client then announces itself. */
	public SpoutPlayer join(String name, World world, boolean spoutCraft) {
		SpoutPlayer player = new SpoutPlayer(name, spoutCraft);
		player.teleport(new Location(world, 0.5, 64, 0.5));
		world.getEntities().add(player);
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		if (spoutCraft) {
			pluginManager.callEvent(new SpoutCraftEnableEvent(player));
		}
		return player;
	}

	/** Host side: a player leaves. */
	public void quit(Player player) {
		pluginManager.callEvent(new PlayerQuitEvent(player));
		players.remove(player);
		player.getWorld().getEntities().remove(player);
	}

	/** Host side: runs the scheduler for the given number of ticks. */
	public void tick(int ticks) {
		scheduler.runTicks(ticks);
	}

	/** Host side: disables the plugins, the players still online. */
	public void stop() {
		pluginManager.disablePlugins();
	}
}
