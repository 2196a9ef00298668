/*
 * Holds the plugin's custom items and blocks in public static fields, so other classes such as
 * Chef can reach them directly. initCustomMaterial fills the fields with new instances, each given
 * the plugin, and then runs Chef to register recipes. Until it runs, the fields are null and
 * anything reading them gets null. The getCustomItemStack overloads wrap a material in a
 * SpoutItemStack, and getCustomItems and getCustomBlocks build fresh lists of the instances.
 */
package net.evraria.guildcraft.util;

import java.util.ArrayList;
import java.util.List;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.block.CobaltOreBlock;
import net.evraria.guildcraft.block.CopperOreBlock;
import net.evraria.guildcraft.block.EmeraldBlockBlock;
import net.evraria.guildcraft.block.EmeraldOreBlock;
import net.evraria.guildcraft.block.MithralOreBlock;
import net.evraria.guildcraft.block.PyriteOreBlock;
import net.evraria.guildcraft.block.RubyOreBlock;
import net.evraria.guildcraft.block.RuniteOreBlock;
import net.evraria.guildcraft.block.SilverOreBlock;
import net.evraria.guildcraft.block.TinOreBlock;
import net.evraria.guildcraft.item.BlueRupeeItem;
import net.evraria.guildcraft.item.BombItem;
import net.evraria.guildcraft.item.ChainLinkItem;
import net.evraria.guildcraft.item.CobaltIngotItem;
import net.evraria.guildcraft.item.ElixirItem;
import net.evraria.guildcraft.item.ElvenBowItem;
import net.evraria.guildcraft.item.EmeraldItem;
import net.evraria.guildcraft.item.GreenRupeeItem;
import net.evraria.guildcraft.item.KnowledgeBookItem;
import net.evraria.guildcraft.item.MagicBookItem;
import net.evraria.guildcraft.item.ManaPotionItem;
import net.evraria.guildcraft.item.MithralIngotItem;
import net.evraria.guildcraft.item.OrcenBowItem;
import net.evraria.guildcraft.item.PoisonArrowItem;
import net.evraria.guildcraft.item.PurpleRupeeItem;
import net.evraria.guildcraft.item.PyriteIngotItem;
import net.evraria.guildcraft.item.RedRupeeItem;
import net.evraria.guildcraft.item.RubyItem;
import net.evraria.guildcraft.item.RuneItem;
import net.evraria.guildcraft.item.RupeeItem;
import net.evraria.guildcraft.item.SilverIngotItem;
import net.evraria.guildcraft.item.SpellTomeItem;
import net.evraria.guildcraft.item.WhistleItem;

import org.getspout.spoutapi.inventory.SpoutItemStack;
import org.getspout.spoutapi.material.CustomBlock;
import org.getspout.spoutapi.material.CustomItem;

public class SpoutUtil {

	// Custom Items
	public static BlueRupeeItem blueRupee;
	public static GreenRupeeItem greenRupee;
	public static BombItem bomb;
	public static ChainLinkItem chainLink;
	public static ElvenBowItem elvenBow;
	public static SpellTomeItem endowmentBook;
	public static KnowledgeBookItem knowledgeBook;
	public static MagicBookItem magicBook;
	public static OrcenBowItem orcenBow;
	public static PoisonArrowItem poisonArrow;
	public static PurpleRupeeItem purpleRupee;
	public static RedRupeeItem redRupee;
	public static EmeraldItem emerald;
	public static ManaPotionItem manaPotion;
	public static ElixirItem elixir;
	public static WhistleItem whistle;
	public static RupeeItem genericRupee;
	public static CobaltIngotItem cobaltIngot;
	public static MithralIngotItem mithralIngot;
	public static PyriteIngotItem pyriteIngot;
	public static RubyItem ruby;
	public static RuneItem rune;
	public static SilverIngotItem silverIngot;
	
	// Custom Blocks
	public static CobaltOreBlock cobaltOre;
	public static CopperOreBlock copperOre;
	public static EmeraldBlockBlock emeraldBlock;
	public static EmeraldOreBlock emeraldOre;
	public static MithralOreBlock mithralOre;
	public static PyriteOreBlock pyriteOre;
	public static RubyOreBlock rubyOre;
	public static RuniteOreBlock runiteOre;
	public static SilverOreBlock silverOre;
	public static TinOreBlock tinOre;
	
	// Plugin
	public static GuildCraft plugin;
	
	/**
	 * Creates the new instances of Custom Items and Custom Blocks
	 */
	public static void initCustomMaterial(GuildCraft plugin) {
		// Every field assigned here is overwritten with a new instance, so a second call replaces
		// the earlier objects. Items come first, then ingots and gems, then blocks, and Chef runs
		// only after all of them.
		blueRupee = new BlueRupeeItem(plugin);
		bomb = new BombItem(plugin);
		chainLink = new ChainLinkItem(plugin);
		elvenBow = new ElvenBowItem(plugin);
		endowmentBook = new SpellTomeItem(plugin);
		knowledgeBook = new KnowledgeBookItem(plugin);
		greenRupee = new GreenRupeeItem(plugin);
		magicBook = new MagicBookItem(plugin);
		orcenBow = new OrcenBowItem(plugin);
		poisonArrow = new PoisonArrowItem(plugin);
		purpleRupee = new PurpleRupeeItem(plugin);
		redRupee = new RedRupeeItem(plugin);
		emerald = new EmeraldItem(plugin);
		manaPotion = new ManaPotionItem(plugin);
		elixir = new ElixirItem(plugin);
		whistle = new WhistleItem(plugin);
		
		cobaltIngot = new CobaltIngotItem(plugin);
		mithralIngot = new MithralIngotItem(plugin);
		pyriteIngot = new PyriteIngotItem(plugin);
		ruby = new RubyItem(plugin);
		rune = new RuneItem(plugin);
		silverIngot = new SilverIngotItem(plugin);
		
		cobaltOre = new CobaltOreBlock(plugin);
		copperOre = new CopperOreBlock(plugin);
		emeraldBlock = new EmeraldBlockBlock(plugin);
		emeraldOre = new EmeraldOreBlock(plugin);
		mithralOre = new MithralOreBlock(plugin);
		pyriteOre = new PyriteOreBlock(plugin);
		rubyOre = new RubyOreBlock(plugin);
		runiteOre = new RuniteOreBlock(plugin);
		silverOre = new SilverOreBlock(plugin);
		tinOre = new TinOreBlock(plugin);
		
		// This call stays last because Chef.cook reads whistle, emerald, emeraldBlock, chainLink,
		// elvenBow and bomb from these fields. Moving it above their assignments would hand null
		// materials to the recipes.
		registerChef(new Chef());
	}


	/**
	 * Creates a SpoutItemStack from a CustomItem
	 * 
	 * @param item Custom item
	 * @param amount Amount in stack
	 * @return SpoutItemStack
	 */
	public static SpoutItemStack getCustomItemStack(CustomItem item, int amount) {
		// The amount is passed through unchanged. Chef asks for 1, 2, 4 or 9, depending on the
		// recipe's output.
		return new SpoutItemStack(item, amount);
	}

	/**
	 * Creates a SpoutItemStack from a CustomBlock
	 * 
	 * @param block Custom block
	 * @param amount Amount in stack
	 * @return SpoutItemStack
	 */
	public static SpoutItemStack getCustomItemStack(CustomBlock block, int amount) {
		// The overload is chosen at compile time from the argument's static type. Chef passes
		// emeraldBlock, declared as EmeraldBlockBlock, and getCustomBlocks adds it as a
		// CustomBlock, so that call lands here rather than on the CustomItem version.
		return new SpoutItemStack(block, amount);
	}

	/**
	 * Creates a SpoutItemStack from a CustomItem
	 * 
	 * @param item Custom item
	 * @return SpoutItemStack
	 */
	public static SpoutItemStack getCustomItemStack(CustomItem item) {
		// Without an amount, the stack size is whatever the one-argument SpoutItemStack
		// constructor sets.
		return new SpoutItemStack(item);
	}

	/**
	 * Creates a SpoutItemStack from a CustomBlock
	 * 
	 * @param block Custom block
	 * @return SpoutItemStack
	 */
	public static SpoutItemStack getCustomItemStack(CustomBlock block) {
		// This is the block counterpart of the one-argument item version, and it is selected in
		// the same compile-time way.
		return new SpoutItemStack(block);
	}

	/**
	 * Returns a new list of CustomItems
	 * 
	 * @return list of CustomItems
	 */
	public static List<CustomItem> getCustomItems() {
		// A new ArrayList is built on each call, so callers can add or remove entries without
		// touching the static fields. It holds the sixteen items from the first group in
		// initCustomMaterial, in that order. The six ingot and gem items created after them are
		// not in it. Entries are null if initCustomMaterial has not run yet.
		final ArrayList<CustomItem> m = new ArrayList<CustomItem>();
		m.add(blueRupee);
		m.add(bomb);
		m.add(chainLink);
		m.add(elvenBow);
		m.add(endowmentBook);
		m.add(knowledgeBook);
		m.add(greenRupee);
		m.add(magicBook);
		m.add(orcenBow);
		m.add(poisonArrow);
		m.add(purpleRupee);
		m.add(redRupee);
		m.add(emerald);
		m.add(manaPotion);
		m.add(elixir);
		m.add(whistle);
		return m;
	}

	/**
	 * Returns a new list of CustomBlocks
	 * 
	 * @return list of CustomBlocks
	 */
	public static List<CustomBlock> getCustomBlocks() {
		// Holds all ten block fields in declaration order and is null-filled before
		// initCustomMaterial runs. As with getCustomItems, each call returns a separate list.
		final ArrayList<CustomBlock> m = new ArrayList<CustomBlock>();
		m.add(cobaltOre);
		m.add(copperOre);
		m.add(emeraldBlock);
		m.add(emeraldOre);
		m.add(mithralOre);
		m.add(pyriteOre);
		m.add(rubyOre);
		m.add(runiteOre);
		m.add(silverOre);
		m.add(tinOre);
		return m;
	}
	
	/**
	 * Registers the chef and baked recipes for the custom items and blocks
	 * 
	 * @param chef Chef
	 */
	public static void registerChef(Chef chef) {
		// Each call runs cook and so registers the full recipe set again. initCustomMaterial calls
		// it once, after all fields are set.
		chef.cook();
	}
		
}
