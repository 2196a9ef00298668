/* Stand-in for Bukkit's ItemStack, not the API itself: type id, amount and durability. */
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

	private final int typeId;
	/**
	 * Final here with no setters, unlike Bukkit, whose ItemStack has setAmount and setDurability.
	 */
	private final int amount;
	private final short durability;

	public ItemStack(Material type, int amount) {
		this(type.getId(), amount, (short) 0);
	}

	public ItemStack(int typeId, int amount, short durability) {
		this.typeId = typeId;
		this.amount = amount;
		this.durability = durability;
	}

	public int getTypeId() {
		return typeId;
	}

	public Material getType() {
		return Material.getMaterial(typeId);
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return durability;
	}
}
