/* Stand-in for SpoutAPI's SpoutCraftEnableEvent, not the API itself: called under CUSTOM_EVENT. */
package org.getspout.spoutapi.event.spout;

import org.bukkit.event.Event;
import org.getspout.spoutapi.player.SpoutPlayer;

public class SpoutCraftEnableEvent extends Event {

	private final SpoutPlayer player;

	public SpoutCraftEnableEvent(SpoutPlayer player) {
		super(Type.CUSTOM_EVENT);
		this.player = player;
	}

	public SpoutPlayer getPlayer() {
		return player;
	}
}
