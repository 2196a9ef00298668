/* Stand-in for Bukkit's PlayerJoinEvent, not the API itself. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {

	public PlayerJoinEvent(Player player) {
		super(Type.PLAYER_JOIN, player);
	}
}
