/* Stand-in for SpoutAPI's ButtonClickEvent, not the API itself: called under CUSTOM_EVENT. */
package org.getspout.spoutapi.event.screen;

import org.bukkit.event.Event;
import org.getspout.spoutapi.gui.Button;
import org.getspout.spoutapi.player.SpoutPlayer;

public class ButtonClickEvent extends Event {

	private final SpoutPlayer player;
	private final Button button;

	public ButtonClickEvent(SpoutPlayer player, Button button) {
		super(Type.CUSTOM_EVENT);
		this.player = player;
		this.button = button;
	}

	public SpoutPlayer getPlayer() {
		return player;
	}

	public Button getButton() {
		return button;
	}
}
