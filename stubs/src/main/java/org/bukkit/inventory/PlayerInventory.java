/* Stand-in for Bukkit's PlayerInventory, not the API itself: a list of stacks. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {

	private final List<ItemStack> contents = new ArrayList<ItemStack>();

	/**
	 * Appends; Bukkit merges into stacks.
	 */
	public void addItem(ItemStack item) {
		contents.add(item);
	}

	/** Removes every stack equal to this one: type, amount and durability. */
	public void remove(ItemStack item) {
		contents.removeIf(stack -> stack.getTypeId() == item.getTypeId() && stack.getAmount() == item.getAmount()
				&& stack.getDurability() == item.getDurability());
	}

	public List<ItemStack> getContents() {
		return contents;
	}
}
