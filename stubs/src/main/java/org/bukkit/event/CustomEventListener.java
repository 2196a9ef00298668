/* Stand-in for the old Bukkit CustomEventListener, not the API itself: receives CUSTOM_EVENT events. */
package org.bukkit.event;

public abstract class CustomEventListener implements Listener {

	public void onCustomEvent(Event event) {
	}
}
