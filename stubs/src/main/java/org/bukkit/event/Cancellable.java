/* Stand-in for Bukkit's Cancellable, not the API itself. */
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
