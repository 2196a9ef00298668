/* Stand-in for Bukkit's WorldInitEvent, not the API itself. */
package org.bukkit.event.world;

import org.bukkit.World;
import org.bukkit.event.Event;

public class WorldInitEvent extends Event {

	private final World world;

	public WorldInitEvent(World world) {
		super(Type.WORLD_INIT);
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
