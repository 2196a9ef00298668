/* Stand-in for SpoutAPI's SpoutShapelessRecipe, not the API itself: keeps its result and ingredients. */
package org.getspout.spoutapi.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.getspout.spoutapi.material.Material;

public class SpoutShapelessRecipe implements Recipe {

	private final ItemStack result;
	private final List<Material> ingredients = new ArrayList<Material>();

	public SpoutShapelessRecipe(ItemStack result) {
		this.result = result;
	}

	public SpoutShapelessRecipe addIngredient(Material ingredient) {
		ingredients.add(ingredient);
		return this;
	}

	@Override
	public ItemStack getResult() {
		return result;
	}

	public List<Material> getIngredientList() {
		return ingredients;
	}
}
