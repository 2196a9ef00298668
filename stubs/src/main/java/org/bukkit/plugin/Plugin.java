/* Stand-in for Bukkit's Plugin, not the API itself. */
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {

	PluginDescriptionFile getDescription();

	Server getServer();

	boolean isEnabled();

	void onEnable();

	void onDisable();
}
