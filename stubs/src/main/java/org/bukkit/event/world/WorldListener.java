/* Stand-in for the old Bukkit WorldListener, not the API itself. */
package org.bukkit.event.world;

import org.bukkit.event.Listener;

public class WorldListener implements Listener {

	public void onWorldInit(WorldInitEvent event) {
	}
}
