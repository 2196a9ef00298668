/* Stand-in for SpoutAPI's MaterialManager, not the API itself: custom ids, hardness and recipes. */
package org.getspout.spoutapi.material;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Recipe;

public class MaterialManager {

	/** The vanilla item id that custom materials ride on. */
	public static final int CUSTOM_BASE_ID = org.bukkit.Material.FLINT.getId();

	private final List<Material> customMaterials = new ArrayList<Material>();
	private final List<Recipe> recipes = new ArrayList<Recipe>();

	/** Host side: gives a newly made custom material its custom id, from 1. */
	public int registerCustomMaterial(Material material) {
		customMaterials.add(material);
		return customMaterials.size();
	}

	public Material getCustomMaterial(int id, int data) {
		return id == CUSTOM_BASE_ID && data >= 1 && data <= customMaterials.size() ? customMaterials.get(data - 1) : null;
	}

	public List<Material> getCustomMaterials() {
		return customMaterials;
	}

	public float getHardness(Material material) {
		return material.getHardness();
	}

	public void registerSpoutRecipe(Recipe recipe) {
		recipes.add(recipe);
	}

	public List<Recipe> getRecipes() {
		return recipes;
	}
}
