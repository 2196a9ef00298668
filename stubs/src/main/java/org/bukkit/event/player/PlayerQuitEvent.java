/* Stand-in for Bukkit's PlayerQuitEvent, not the API itself. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {

	public PlayerQuitEvent(Player player) {
		super(Type.PLAYER_QUIT, player);
	}
}
