/* Stand-in for Bukkit's Listener, not the API itself. */
package org.bukkit.event;

public interface Listener {
}
