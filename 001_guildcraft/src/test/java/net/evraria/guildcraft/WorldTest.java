/*
 * Tests what GuildCraft adds to the world, end to end on a running server: the whistle's warp
 * popup, the thrown bomb's fuse and explosion, ore generation per chunk, the custom materials and
 * recipes handed to Spout, and the join music. Each test starts from an empty plugins folder
 * through start(). It drives the plug-in only by firing events, clicking widgets or ticking the
 * server. It then reads the results back from the player, the world and users.yml. The private
 * ores helper scans a whole chunk for custom blocks, and the ore tests compare what it finds
 * against the configuration.
 */
package net.evraria.guildcraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.evraria.guildcraft.block.Ore;
import net.evraria.guildcraft.gui.WhistlePrompt;
import net.evraria.guildcraft.util.SpoutUtil;
import net.evraria.guildcraft.wgen.OrePopulator;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Item;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.block.SpoutBlock;
import org.getspout.spoutapi.gui.GenericButton;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.inventory.SpoutShapelessRecipe;
import org.getspout.spoutapi.material.CustomBlock;
import org.getspout.spoutapi.material.MaterialData;
import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;
import org.getspout.spoutapi.material.item.GenericCustomItem;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.getspout.spoutapi.sound.SoundEffect;
import org.junit.Test;

public class WorldTest extends ServerTest {

	/**
	 * Puts the item in hand before firing the event, so a handler that reads the hand instead of
	 * the event sees the same stack; a right-click in the air needs no target block.
	 */
	private void rightClick(SpoutPlayer splayer, ItemStack item) {
		splayer.setItemInHand(item);
		server.getPluginManager().callEvent(new PlayerInteractEvent(splayer, Action.RIGHT_CLICK_AIR, item));
	}

	@Test
	public void whistleSetsTheWarpAndWarpsThere() throws Exception {
		start();
		SpoutPlayer splayer = returningPlayer("Alex");
		ItemStack whistle = SpoutUtil.getCustomItemStack(SpoutUtil.whistle, 1);
		rightClick(splayer, whistle);
		// The right-click opens the whistle's popup. Its second attached widget is the warp
		// button, which starts disabled because the freshly wiped users file holds no warp.
		WhistlePrompt prompt = (WhistlePrompt) splayer.getMainScreen().getActivePopup();
		GenericButton warp = (GenericButton) prompt.getAttachedWidgets().get(1);
		assertEquals("No warp set!", warp.getText());
		assertFalse(warp.isEnabled());

		// Setting the warp must store the location under users.<name>.warp in users.yml and close
		// the popup, so both the file and the screen are checked.
		splayer.teleport(new Location(world, 3.5, 70, -2.5));
		assertTrue(splayer.click("Set your warp to your location"));
		assertNull(splayer.getMainScreen().getActivePopup());
		assertEquals("Warp set!", last(splayer).title);
		assertEquals("world", users().getString("users.Alex.warp.world"));
		assertEquals(70, users().getDouble("users.Alex.warp.y"), 0);

		// Moving to a second world first shows that warping crosses worlds: the player must land
		// back in the first world at exactly 3.5, 70, -2.5.
		splayer.teleport(new Location(server.createWorld("other", World.Environment.NORMAL), 40.5, 64, 40.5));
		rightClick(splayer, whistle);
		assertTrue(splayer.click("Warp to your location"));
		assertSame(world, splayer.getLocation().getWorld());
		assertEquals(3.5, splayer.getLocation().getX(), 0);
		assertEquals(70, splayer.getLocation().getY(), 0);
		assertEquals(-2.5, splayer.getLocation().getZ(), 0);
		assertTrue(splayer.getSounds().contains("http://files.example/GuildCraft/Sounds/warp.wav"));
		assertEquals("Woosh!", last(splayer).title);
		assertNull(splayer.getMainScreen().getActivePopup());
	}

	@Test
	public void aThrownBombFusesThenExplodes() throws Exception {
		start();
		SpoutPlayer splayer = returningPlayer("Alex");
		// With yaw 0 and pitch 0 the facing is (0, 0, 1), along +z. The test expects the bomb one
		// block above the feet at y 65, moving at 2 along z, with one bomb taken from the stack of
		// 3.
		splayer.teleport(new Location(world, 0.5, 64, 0.5, 0, 0));
		rightClick(splayer, SpoutUtil.getCustomItemStack(SpoutUtil.bomb, 3));

		Item bomb = (Item) entities(Item.class).get(0);
		assertEquals(65, bomb.getLocation().getY(), 0);
		assertEquals(2, bomb.getVelocity().getZ(), 1e-9);
		assertEquals(SpoutUtil.bomb.getRawData(), bomb.getItemStack().getDurability());
		assertEquals(1, bomb.getItemStack().getAmount());
		assertEquals(2, splayer.getItemInHand().getAmount());
		// The split ticks pin the timing. There is no fuse sound after 39 ticks and the fuse
		// sounds at tick 40. There is no explosion by tick 99, then a power 3 explosion at tick
		// 100, after which the item entity is gone.
		server.tick(39);
		assertFalse(splayer.getSounds().contains("FUSE"));
		server.tick(1);
		assertTrue(splayer.getSounds().contains("FUSE"));
		server.tick(59);
		assertTrue(world.getExplosions().isEmpty());
		server.tick(1);
		World.Explosion explosion = world.getExplosions().get(0);
		assertEquals(3, explosion.power, 0);
		assertEquals(65, explosion.location.getY(), 0);
		assertTrue(entities(Item.class).isEmpty());
	}

	@Test
	public void aNormalWorldGetsTheNineOresInStone() throws Exception {
		start();
		// Only the normal world gets the ore populator; a nether world gets no populators at all.
		assertTrue(world.getPopulators().get(0) instanceof OrePopulator);
		assertTrue(server.createWorld("nether", World.Environment.NETHER).getPopulators().isEmpty());

		// Chunk 3, 3 must hold all nine ores, each found only below its ore's max level, with each
		// ore's frequency matching the configuration.
		Map<CustomBlock, Integer> found = ores(world.getChunkAt(3, 3));
		assertEquals(9, found.size());
		for (CustomBlock ore : found.keySet()) {
			assertTrue(found.get(ore) < ((Ore) ore).getMaxLevel());
			assertEquals(GuildCraft.getConf().getOreFrequency((Ore) ore), ((Ore) ore).getFrequency());
		}

		// Chunk 4, 4 is cleared to air from y 0 to 99 and then populated again with seed 1.
		// Nothing may be placed, so the populator puts no ore into air.
		Chunk chunk = world.getChunkAt(4, 4);
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 0; y < 100; y++) {
					chunk.getBlock(x, y, z).setType(Material.AIR);
				}
			}
		}
		new OrePopulator().populate(world, new Random(1), chunk);
		assertTrue(ores(chunk).isEmpty());
	}

	@Test
	public void anOreWithFrequencyZeroIsNotPlaced() throws Exception {
		start();
		// Setting tin's frequency to 0 before the chunk is read leaves eight of the nine ores,
		// with tin among none of them.
		GuildCraft.getConf().setOreFrequency(SpoutUtil.tinOre, 0);
		Map<CustomBlock, Integer> found = ores(world.getChunkAt(3, 3));
		assertEquals(8, found.size());
		assertFalse(found.containsKey(SpoutUtil.tinOre));
	}

	@Test
	public void customMaterialsAndRecipesReachSpout() throws Exception {
		start();
		int items = 0, blocks = 0;
		for (org.getspout.spoutapi.material.Material material : SpoutManager.getMaterialManager().getCustomMaterials()) {
			// Counts the custom materials by type: 22 custom items and 10 cube custom blocks are
			// expected.
			items += material instanceof GenericCustomItem ? 1 : 0;
			blocks += material instanceof GenericCubeCustomBlock ? 1 : 0;
		}
		assertEquals(22, items);
		assertEquals(10, blocks);
		assertEquals("Purple Rupee", SpoutUtil.purpleRupee.getName());
		assertEquals(GuildCraft.getConf().getItemTexture(4), SpoutUtil.purpleRupee.getTexture());
		assertEquals(SpoutUtil.emerald.getRawData(), SpoutUtil.emeraldOre.getItemDrop().getDurability());
		assertEquals(SpoutUtil.ruby.getRawData(), SpoutUtil.rubyOre.getItemDrop().getDurability());
		assertEquals(SpoutUtil.rune.getRawData(), SpoutUtil.runiteOre.getItemDrop().getDurability());
		assertEquals(MaterialData.diamondBlock.getHardness(), SpoutUtil.emeraldBlock.getHardness(), 0);
		assertEquals(SoundEffect.STONE, SpoutUtil.emeraldBlock.getStepSound());

		// Each recipe result becomes its name plus amount, looked up by id and durability. The
		// whole list is compared as one string, so recipe order matters. The casts below rely on
		// the first and third recipes being shaped and the second shapeless.
		List<String> results = new ArrayList<String>();
		for (Recipe recipe : SpoutManager.getMaterialManager().getRecipes()) {
			ItemStack result = recipe.getResult();
			results.add(MaterialData.getMaterial(result.getTypeId(), result.getDurability()).getName() + " x" + result.getAmount());
		}
		assertEquals("[Whistle x1, Emerald x9, Emerald Block x1, CHAINMAIL_BOOTS x1, CHAINMAIL_LEGGINGS x1, "
				+ "CHAINMAIL_CHESTPLATE x1, CHAINMAIL_HELMET x1, Chain Link x2, Elven Bow x1, Bomb x4]", results.toString());
		List<Recipe> recipes = SpoutManager.getMaterialManager().getRecipes();
		assertEquals("[ A , A A,  B ]", Arrays.toString(((SpoutShapedRecipe) recipes.get(0)).getShape()));
		assertEquals(MaterialData.string, ((SpoutShapedRecipe) recipes.get(0)).getIngredientMap().get('A'));
		assertEquals(Arrays.asList(SpoutUtil.emeraldBlock), ((SpoutShapelessRecipe) recipes.get(1)).getIngredientList());
		assertEquals(SpoutUtil.emerald, ((SpoutShapedRecipe) recipes.get(2)).getIngredientMap().get('A'));
	}

	@Test
	public void aSpoutcraftClientHearsTheJoinMusic() throws Exception {
		start();
		// The player who joins with a Spoutcraft client (true) hears exactly the configured music;
		// the one who joins with false hears none.
		assertEquals("[" + GuildCraft.getConf().getMusic() + "]", server.join("Alex", world, true).getMusic().toString());
		assertTrue(server.join("Bob", world, false).getMusic().isEmpty());
	}

	/** Each custom block in the chunk, with the highest y it stands at. */
	private static Map<CustomBlock, Integer> ores(Chunk chunk) {
		// Scans y 0 to 127 of all 256 columns, higher than the range the ore test clears. As y
		// only rises in the loop, the max keeps the highest y, and the default of 0 never wins
		// over a real y.
		Map<CustomBlock, Integer> found = new HashMap<CustomBlock, Integer>();
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 0; y < 128; y++) {
					CustomBlock ore = ((SpoutBlock) chunk.getBlock(x, y, z)).getCustomBlock();
					if (ore != null) {
						found.put(ore, Math.max(y, found.getOrDefault(ore, 0)));
					}
				}
			}
		}
		return found;
	}
}
