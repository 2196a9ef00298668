/* Stand-in for the old Bukkit BlockListener, not the API itself. */
package org.bukkit.event.block;

import org.bukkit.event.Listener;

public class BlockListener implements Listener {

	public void onBlockBreak(BlockBreakEvent event) {
	}
}
