/* Stand-in for Bukkit's PlayerPickupItemEvent, not the API itself. */
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

/**
 * Not cancellable here, unlike Bukkit.
 */
public class PlayerPickupItemEvent extends PlayerEvent {

	private final Item item;

	public PlayerPickupItemEvent(Player player, Item item) {
		super(Type.PLAYER_PICKUP_ITEM, player);
		this.item = item;
	}

	public Item getItem() {
		return item;
	}
}
