/* Stand-in for SpoutAPI's SpoutShapedRecipe, not the API itself: keeps its result, shape and ingredients. */
package org.getspout.spoutapi.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.getspout.spoutapi.material.Material;

public class SpoutShapedRecipe implements Recipe {

	private final ItemStack result;
	private String[] shape;
	private final Map<Character, Material> ingredients = new HashMap<Character, Material>();

	public SpoutShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public SpoutShapedRecipe shape(String[] shape) {
		this.shape = shape;
		return this;
	}

	public SpoutShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	@Override
	public ItemStack getResult() {
		return result;
	}

	public String[] getShape() {
		return shape;
	}

	public Map<Character, Material> getIngredientMap() {
		return ingredients;
	}
}
