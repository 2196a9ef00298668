/* Stand-in for SpoutAPI's SpoutListener, not the API itself. */
package org.getspout.spoutapi.event.spout;

import org.bukkit.event.CustomEventListener;
import org.bukkit.event.Event;

public class SpoutListener extends CustomEventListener {

	@Override
	public void onCustomEvent(Event event) {
		// Only Spoutcraft enable events are dispatched in this stub; SpoutAPI's listener handles
		// more event kinds.
		if (event instanceof SpoutCraftEnableEvent) {
			onSpoutCraftEnable((SpoutCraftEnableEvent) event);
		}
	}

	public void onSpoutCraftEnable(SpoutCraftEnableEvent event) {
	}
}
