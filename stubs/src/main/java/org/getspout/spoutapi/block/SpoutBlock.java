/* Stand-in for SpoutAPI's SpoutBlock, not the API itself: a block that can hold a custom block. */
package org.getspout.spoutapi.block;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.getspout.spoutapi.material.CustomBlock;

public class SpoutBlock extends Block {

	public SpoutBlock(World world, int x, int y, int z) {
		super(world, x, y, z);
	}

	public void setCustomBlock(CustomBlock block) {
		world.setCustomBlockAt(x, y, z, block);
	}

	public CustomBlock getCustomBlock() {
		return world.getCustomBlockAt(x, y, z);
	}
}
