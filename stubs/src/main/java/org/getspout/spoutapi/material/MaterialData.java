/*
 * Stand-in for SpoutAPI's MaterialData, not the API itself. Vanilla materials are found by id (never
 * null); custom ones ride on the flint id with their custom id as data, as Spout sends them.
 */
package org.getspout.spoutapi.material;

import java.util.HashMap;
import java.util.Map;

import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.item.GenericItem;

public final class MaterialData {

	private static final Map<Integer, Material> vanilla = new HashMap<Integer, Material>();

	public static final Material string = vanilla(org.bukkit.Material.STRING, 0);
	public static final Material ironIngot = vanilla(org.bukkit.Material.IRON_INGOT, 0);
	public static final Material stick = vanilla(org.bukkit.Material.STICK, 0);
	public static final Material vines = vanilla(org.bukkit.Material.VINE, 0.2F);
	public static final Material gunpowder = vanilla(org.bukkit.Material.SULPHUR, 0);
	public static final Material diamondBlock = vanilla(org.bukkit.Material.DIAMOND_BLOCK, 5.0F);

	private MaterialData() {
	}

	private static Material vanilla(org.bukkit.Material type, float hardness) {
		Material material = new GenericItem(type.getId(), hardness);
		vanilla.put(type.getId(), material);
		return material;
	}

	public static Material getMaterial(int id, short data) {
		Material custom = SpoutManager.getMaterialManager().getCustomMaterial(id, data);
		if (custom != null) {
			return custom;
		}
		return vanilla.computeIfAbsent(id, i -> new GenericItem(i, 0));
	}
}
