/*
 * Builds the plugin's crafting recipes and registers each one with Spout's material manager. Most
 * are shaped recipes: the whistle, the emerald block, four chainmail pieces, the chain link, the
 * elven bow and the bomb. One shapeless recipe splits an emerald block back into emeralds. Results
 * and ingredients mix vanilla MaterialData entries with custom materials read from SpoutUtil's
 * static fields, so cook() only works after those fields are assigned.
 */
package net.evraria.guildcraft.util;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.inventory.SpoutShapelessRecipe;
import org.getspout.spoutapi.material.MaterialData;

public class Chef {

	/**
	 * Each shape letter is mapped to an ingredient with setIngredient, and a space in a shape
	 * string leaves that grid slot empty. With this shape the whistle takes three string and one
	 * iron ingot.
	 */
	public void cook() {
		// Whistle
		SpoutShapedRecipe recipe = new SpoutShapedRecipe(SpoutUtil.getCustomItemStack(SpoutUtil.whistle, 1));
	    recipe.shape(new String[]{" A ", "A A", " B "});
	    recipe.setIngredient('A', MaterialData.string);
	    recipe.setIngredient('B', MaterialData.ironIngot);
	    SpoutManager.getMaterialManager().registerSpoutRecipe(recipe);
	   
	    // Emerald stuff
	    SpoutShapelessRecipe emeraldRecipe = new SpoutShapelessRecipe(SpoutUtil.getCustomItemStack(SpoutUtil.emerald, 9));
	    // One emerald block gives nine emeralds, and the block recipe below takes nine emeralds.
	    // Converting back and forth therefore neither gains nor loses emeralds.
	    emeraldRecipe.addIngredient(SpoutUtil.emeraldBlock);
	    SpoutManager.getMaterialManager().registerSpoutRecipe(emeraldRecipe);

	    SpoutShapedRecipe emeraldBlockRecipe = new SpoutShapedRecipe(SpoutUtil.getCustomItemStack(SpoutUtil.emeraldBlock, 1));
	    emeraldBlockRecipe.shape(new String[]{"AAA", "AAA", "AAA"});
	    emeraldBlockRecipe.setIngredient('A', SpoutUtil.emerald);
	    SpoutManager.getMaterialManager().registerSpoutRecipe(emeraldBlockRecipe);
	    
	    // Chainmail recipes
		SpoutShapedRecipe chainBootsRecipe = new SpoutShapedRecipe(new ItemStack(Material.CHAINMAIL_BOOTS, 1));
	    // Boots use 4 links, leggings 7, the chestplate 8 and the helmet 5. At 6 iron ingots per 2
	    // links, that is 12, 21, 24 and 15 ingots of iron.
	    chainBootsRecipe.shape(new String[]{"A A", "A A"});
	    chainBootsRecipe.setIngredient('A', SpoutUtil.chainLink);
	    SpoutManager.getMaterialManager().registerSpoutRecipe(chainBootsRecipe);
	   
	    SpoutShapedRecipe chainLeggingsRecipe = new SpoutShapedRecipe(new ItemStack(Material.CHAINMAIL_LEGGINGS, 1));
	    chainLeggingsRecipe.shape(new String[]{"AAA", "A A", "A A"});
	    chainLeggingsRecipe.setIngredient('A', SpoutUtil.chainLink);
	    SpoutManager.getMaterialManager().registerSpoutRecipe(chainLeggingsRecipe);
	   
	    SpoutShapedRecipe chainChestRecipe = new SpoutShapedRecipe(new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1));
	    chainChestRecipe.shape(new String[]{"A A", "AAA", "AAA"});
	    chainChestRecipe.setIngredient('A', SpoutUtil.chainLink);
	    SpoutManager.getMaterialManager().registerSpoutRecipe(chainChestRecipe);
	   
	    SpoutShapedRecipe chainHelmetRecipe = new SpoutShapedRecipe(new ItemStack(Material.CHAINMAIL_HELMET, 1));
	    chainHelmetRecipe.shape(new String[]{"AAA", "A A"});
	    chainHelmetRecipe.setIngredient('A', SpoutUtil.chainLink);
	    SpoutManager.getMaterialManager().registerSpoutRecipe(chainHelmetRecipe);
	    
	    // Chainmail Link
	    SpoutShapedRecipe chainLinkRecipe = new SpoutShapedRecipe(SpoutUtil.getCustomItemStack(SpoutUtil.chainLink, 2));
	    // Six iron ingots yield two links, so each link costs three ingots.
	    chainLinkRecipe.shape(new String[]{" AA", "A A", "AA "});
	    chainLinkRecipe.setIngredient('A', MaterialData.ironIngot);
	    SpoutManager.getMaterialManager().registerSpoutRecipe(chainLinkRecipe);
	    
	    // Elven Bow
	    SpoutShapedRecipe elvenBowRecipe = new SpoutShapedRecipe(SpoutUtil.getCustomItemStack(SpoutUtil.elvenBow, 1));
	    // Three vines go in the right column and three sticks in the bow shape to their left.
	    elvenBowRecipe.shape(new String[]{" BA", "B A", " BA"});
	    elvenBowRecipe.setIngredient('A', MaterialData.vines);
	    elvenBowRecipe.setIngredient('B', MaterialData.stick);
	    SpoutManager.getMaterialManager().registerSpoutRecipe(elvenBowRecipe);
	    
	    // Bomb
	    SpoutShapedRecipe bombRecipe = new SpoutShapedRecipe(SpoutUtil.getCustomItemStack(SpoutUtil.bomb, 4));
	    // Four iron ingots, one string and one gunpowder yield a stack of four bombs.
	    bombRecipe.shape(new String[]{" BA", "BCB", " B "});
	    bombRecipe.setIngredient('A', MaterialData.string);
	    bombRecipe.setIngredient('B', MaterialData.ironIngot);
	    bombRecipe.setIngredient('C', MaterialData.gunpowder);
	    SpoutManager.getMaterialManager().registerSpoutRecipe(bombRecipe);
	    
	}

}
