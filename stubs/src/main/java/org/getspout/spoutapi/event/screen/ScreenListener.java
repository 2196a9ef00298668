/* Stand-in for SpoutAPI's ScreenListener, not the API itself. */
package org.getspout.spoutapi.event.screen;

import org.bukkit.event.CustomEventListener;
import org.bukkit.event.Event;

public class ScreenListener extends CustomEventListener {

	@Override
	public void onCustomEvent(Event event) {
		// Only button clicks are dispatched in this stub; SpoutAPI's screen listener handles more
		// screen events.
		if (event instanceof ButtonClickEvent) {
			onButtonClick((ButtonClickEvent) event);
		}
	}

	public void onButtonClick(ButtonClickEvent event) {
	}
}
