/* Stand-in for SpoutAPI's KeyBindingEvent, not the API itself. */
package org.getspout.spoutapi.event.input;

import org.getspout.spoutapi.player.SpoutPlayer;

public class KeyBindingEvent {

	private final SpoutPlayer player;

	public KeyBindingEvent(SpoutPlayer player) {
		this.player = player;
	}

	public SpoutPlayer getPlayer() {
		return player;
	}
}
