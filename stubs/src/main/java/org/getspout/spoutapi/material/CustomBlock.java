/* Stand-in for SpoutAPI's CustomBlock, not the API itself. */
package org.getspout.spoutapi.material;

import org.bukkit.inventory.ItemStack;

public interface CustomBlock extends Material {

	ItemStack getItemDrop();
}
