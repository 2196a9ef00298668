/* Stand-in for Bukkit's Block, not the API itself: a view of one position in a stand-in World. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	protected final World world;
	protected final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public int getTypeId() {
		return world.getTypeIdAt(x, y, z);
	}

	public Material getType() {
		return Material.getMaterial(getTypeId());
	}

	/**
	 * Only stores the type id, while Bukkit's setType also applies physics to neighbouring blocks.
	 */
	public void setType(Material type) {
		world.setTypeIdAt(x, y, z, type.getId());
	}

	public Block getRelative(int modX, int modY, int modZ) {
		return world.getBlockAt(x + modX, y + modY, z + modZ);
	}
}
