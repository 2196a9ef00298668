/* Stand-in for SpoutAPI's KeyBindingManager, not the API itself: keeps bindings; a key press reaches their delegates. */
package org.getspout.spoutapi.keyboard;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.event.input.KeyBindingEvent;
import org.getspout.spoutapi.player.SpoutPlayer;

public class KeyBindingManager {

	private final List<Keyboard> keys = new ArrayList<Keyboard>();
	private final List<BindingExecutionDelegate> delegates = new ArrayList<BindingExecutionDelegate>();

	public void registerBinding(String id, Keyboard defaultKey, String description, BindingExecutionDelegate callback,
			Plugin plugin) {
		keys.add(defaultKey);
		delegates.add(callback);
	}

	/** Host side: the player presses and releases a key. */
	public void press(SpoutPlayer player, Keyboard key) {
		for (int i = 0; i < keys.size(); i++) {
			if (keys.get(i) == key) {
				delegates.get(i).keyPressed(new KeyBindingEvent(player));
				delegates.get(i).keyReleased(new KeyBindingEvent(player));
			}
		}
	}
}
