/* Stand-in for Bukkit's PlayerInteractEvent, not the API itself: a click with what the player holds. */
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * No clicked block or cancelling, unlike Bukkit.
 */
public class PlayerInteractEvent extends PlayerEvent {

	private final Action action;
	private final ItemStack item;

	public PlayerInteractEvent(Player player, Action action, ItemStack item) {
		super(Type.PLAYER_INTERACT, player);
		this.action = action;
		this.item = item;
	}

	public Action getAction() {
		return action;
	}

	public ItemStack getItem() {
		return item;
	}

	/** The held item's material, AIR for an empty hand. */
	public Material getMaterial() {
		return item == null ? Material.AIR : item.getType();
	}
}
