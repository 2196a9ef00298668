/* Stand-in for Bukkit's BlockBreakEvent, not the API itself. */
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {

	private final Block block;

	/** Built as the game builds it, with the player who broke the block. */
	public BlockBreakEvent(Block block, Player player) {
		super(Type.BLOCK_BREAK);
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
