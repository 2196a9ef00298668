/* Stand-in for SpoutAPI's SpoutItemStack, not the API itself: a stack of a custom material, by raw id and data. */
package org.getspout.spoutapi.inventory;

import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.material.Material;

public class SpoutItemStack extends ItemStack {

	public SpoutItemStack(Material material) {
		this(material, 1);
	}

	public SpoutItemStack(Material material, int amount) {
		super(material.getRawId(), amount, (short) material.getRawData());
	}
}
