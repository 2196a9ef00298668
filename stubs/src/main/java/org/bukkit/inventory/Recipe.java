/* Stand-in for Bukkit's Recipe, not the API itself. */
package org.bukkit.inventory;

public interface Recipe {

	ItemStack getResult();
}
