/* Stand-in for SpoutAPI's vanilla materials, not the API itself: a vanilla id with its hardness. */
package org.getspout.spoutapi.material.item;

import org.getspout.spoutapi.material.Material;

public class GenericItem implements Material {

	private final int id;
	private final float hardness;

	public GenericItem(int id, float hardness) {
		this.id = id;
		this.hardness = hardness;
	}

	@Override
	public String getName() {
		org.bukkit.Material type = org.bukkit.Material.getMaterial(id);
		return type == null ? "id " + id : type.name();
	}

	@Override
	public int getRawId() {
		return id;
	}

	@Override
	public int getRawData() {
		return 0;
	}

	@Override
	public float getHardness() {
		return hardness;
	}
}
