/*
 * Stand-in for the old Bukkit PluginManager, not the API itself. It loads every plugin.yml on the class
 * path in dependency order, registers listeners by event type and calls, for each registration of an
 * event's type, the listener's method for it.
 */
package org.bukkit.plugin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.event.CustomEventListener;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.world.WorldInitEvent;
import org.bukkit.event.world.WorldListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private static class Registration {
		final Listener listener;
		final Event.Priority priority;
		final Plugin plugin;

		Registration(Listener listener, Event.Priority priority, Plugin plugin) {
			this.listener = listener;
			this.priority = priority;
			this.plugin = plugin;
		}
	}

	private final Server server;
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<String, JavaPlugin>();
	private final Map<Event.Type, List<Registration>> registrations = new LinkedHashMap<Event.Type, List<Registration>>();

	public PluginManager(Server server) {
		this.server = server;
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin) {
		List<Registration> list = registrations.computeIfAbsent(type, t -> new ArrayList<Registration>());
		int i = 0;
		while (i < list.size() && list.get(i).priority.compareTo(priority) <= 0) {
			i++;
		}
		list.add(i, new Registration(listener, priority, plugin));
	}

	/** Calls the event on each listener registered for its type, lowest priority first. */
	public void callEvent(Event event) {
		List<Registration> list = registrations.get(event.getType());
		if (list == null) {
			return;
		}
		for (Registration registration : new ArrayList<Registration>(list)) {
			if (registration.plugin != null && !registration.plugin.isEnabled()) {
				continue;
			}
			try {
				dispatch(registration.listener, event);
			} catch (RuntimeException e) {
				server.getLogger().log(Level.SEVERE, "Could not pass event " + event.getType() + " to "
						+ registration.listener.getClass().getName(), e);
			}
		}
	}

	private static void dispatch(Listener listener, Event event) {
		switch (event.getType()) {
		case PLAYER_JOIN:
			((PlayerListener) listener).onPlayerJoin((PlayerJoinEvent) event);
			break;
		case PLAYER_QUIT:
			((PlayerListener) listener).onPlayerQuit((PlayerQuitEvent) event);
			break;
		case PLAYER_RESPAWN:
			((PlayerListener) listener).onPlayerRespawn((PlayerRespawnEvent) event);
			break;
		case PLAYER_INTERACT:
			((PlayerListener) listener).onPlayerInteract((PlayerInteractEvent) event);
			break;
		case PLAYER_PICKUP_ITEM:
			((PlayerListener) listener).onPlayerPickupItem((PlayerPickupItemEvent) event);
			break;
		case ENTITY_DAMAGE:
			((EntityListener) listener).onEntityDamage((EntityDamageEvent) event);
			break;
		case ENTITY_REGAIN_HEALTH:
			((EntityListener) listener).onEntityRegainHealth((EntityRegainHealthEvent) event);
			break;
		case ENTITY_TARGET:
			((EntityListener) listener).onEntityTarget((EntityTargetEvent) event);
			break;
		case ENTITY_DEATH:
			((EntityListener) listener).onEntityDeath((EntityDeathEvent) event);
			break;
		case WORLD_INIT:
			((WorldListener) listener).onWorldInit((WorldInitEvent) event);
			break;
		case BLOCK_BREAK:
			((BlockListener) listener).onBlockBreak((BlockBreakEvent) event);
			break;
		case CUSTOM_EVENT:
			((CustomEventListener) listener).onCustomEvent(event);
			break;
		}
	}

	/** Host side: creates every plugin whose plugin.yml is on the class path, dependencies first. */
	public void loadPlugins() {
		List<PluginDescriptionFile> pending = new ArrayList<PluginDescriptionFile>();
		try {
			for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					pending.add(new PluginDescriptionFile(reader));
				}
			}
		} catch (java.io.IOException e) {
			server.getLogger().log(Level.SEVERE, "Could not read the plugin descriptions", e);
		}
		boolean progress = true;
		while (progress) {
			progress = false;
			for (PluginDescriptionFile description : new ArrayList<PluginDescriptionFile>(pending)) {
				// Only depend is weighed when ordering the loads; Bukkit also orders plugins by
				// their softdepend entries.
				if (plugins.keySet().containsAll(description.getDepend())) {
					pending.remove(description);
					load(description);
					progress = true;
				}
			}
		}
		for (PluginDescriptionFile description : pending) {
			server.getLogger().severe("Could not load " + description.getName() + ": missing " + description.getDepend());
		}
	}

	private void load(PluginDescriptionFile description) {
		try {
			JavaPlugin plugin = Class.forName(description.getMain()).asSubclass(JavaPlugin.class)
					.getDeclaredConstructor().newInstance();
			plugin.initialize(server, description);
			plugins.put(description.getName(), plugin);
		} catch (ReflectiveOperationException e) {
			server.getLogger().log(Level.SEVERE, "Could not load " + description.getName(), e);
		}
	}

	/** Host side: a plugin that only exists, found by name like any other. */
	public Plugin installPlaceholder(String name) {
		JavaPlugin plugin = new JavaPlugin();
		plugin.initialize(server, new PluginDescriptionFile(name, "placeholder", JavaPlugin.class.getName()));
		plugins.put(name, plugin);
		plugin.setEnabled(true);
		return plugin;
	}

	/** Host side: enables the plugins in load order. */
	public void enablePlugins() {
		for (JavaPlugin plugin : plugins.values()) {
			try {
				plugin.setEnabled(true);
				server.getLogger().info("Enabled " + plugin.getDescription().getName() + " "
						+ plugin.getDescription().getVersion());
			} catch (RuntimeException e) {
				server.getLogger().log(Level.SEVERE, "Error occurred while enabling "
						+ plugin.getDescription().getName(), e);
			}
		}
	}

	/** Host side: disables the plugins in reverse load order. */
	public void disablePlugins() {
		List<JavaPlugin> list = new ArrayList<JavaPlugin>(plugins.values());
		Collections.reverse(list);
		for (JavaPlugin plugin : list) {
			try {
				// Only clears the enabled flag, while Bukkit's disablePlugin also cancels the
				// plugin's scheduled tasks and unregisters its services; here its listener
				// registrations stay, and callEvent skips them while the plugin is disabled.
				plugin.setEnabled(false);
			} catch (RuntimeException e) {
				server.getLogger().log(Level.SEVERE, "Error occurred while disabling "
						+ plugin.getDescription().getName(), e);
			}
		}
	}
}
