/* Stand-in for Bukkit's Chunk, not the API itself: a 16 by 16 column of a stand-in World. */
package org.bukkit;

import org.bukkit.block.Block;

public class Chunk {

	private final World world;
	private final int x, z;

	public Chunk(World world, int x, int z) {
		this.world = world;
		this.x = x;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}

	/** Takes chunk-local x and z (0 to 15). */
	public Block getBlock(int x, int y, int z) {
		return world.getBlockAt(this.x * 16 + x, y, this.z * 16 + z);
	}
}
