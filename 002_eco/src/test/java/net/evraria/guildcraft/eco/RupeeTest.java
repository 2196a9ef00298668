/*
 * Tests the rupee economy through events: the balance counter on join, rupee drops from long grass
 * and hostile deaths, banking a picked-up rupee, and the add-on staying inert without an economy.
 * Item luck is set per item number to 0 or 100, so each drop either never happens or always does.
 * Drops are counted as Item entities in the world. pickUp follows the game's order: the event
 * comes first, then the stack lands in the inventory.
 */
package net.evraria.guildcraft.eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.eco.gui.Counter;
import net.evraria.guildcraft.util.SpoutUtil;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.getspout.spoutapi.gui.GenericLabel;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.junit.Test;

public class RupeeTest extends EcoServerTest {

	@Test
	public void aJoiningPlayerGetsTheCounterWithTheBalance() throws Exception {
		start(true);
		economy.depositPlayer("Alex", 25);
		SpoutPlayer splayer = server.join("Alex", world, true);
		Counter counter = GuildCraftEco.getScreenManager().getCounter(splayer);
		assertTrue(splayer.getMainScreen().containsWidget(counter));
		// The counter's second child is its label; a balance of 25 shows as 25.0, the text of the
		// double.
		assertEquals("25.0", label(counter).getText());
	}

	@Test
	public void longGrassDropsAtMostOneRupeeByLuck() throws Exception {
		start(true);
		SpoutPlayer splayer = server.join("Alex", world, true);
		// With item 4 at luck 0 and items 3 and 2 both at 100, one break still yields exactly one
		// rupee, and the test expects the red one.
		GuildCraft.getConf().setItemLuck(4, 0);
		GuildCraft.getConf().setItemLuck(3, 100);
		GuildCraft.getConf().setItemLuck(2, 100);
		Block grass = world.getBlockAt(2, 64, 2);
		grass.setType(Material.LONG_GRASS);
		server.getPluginManager().callEvent(new BlockBreakEvent(grass, splayer));
		assertEquals(1, rupees().size());
		assertEquals(SpoutUtil.redRupee.getRawData(), rupees().get(0).getItemStack().getDurability());

		// This block was never set to long grass, so breaking it adds nothing and the count stays
		// at 1.
		server.getPluginManager().callEvent(new BlockBreakEvent(world.getBlockAt(2, 60, 2), splayer));
		assertEquals(1, rupees().size());
	}

	@Test
	public void aDeathDropsARupeeButAPassiveAnimalsDoesNot() throws Exception {
		start(true);
		GuildCraft.getConf().setItemLuck(1, 100);
		Location at = new Location(world, 5.5, 64, 5.5);
		// Item 1 at luck 100 makes a drop certain, so the cow's empty result shows that passive
		// animals are skipped, not that the roll was unlucky.
		server.getPluginManager().callEvent(new EntityDeathEvent(world.spawn(at, Cow.class)));
		assertTrue(rupees().isEmpty());
		server.getPluginManager().callEvent(new EntityDeathEvent(world.spawn(at, Zombie.class)));
		assertEquals(1, rupees().size());
	}

	@Test
	public void aPickedUpRupeeIsBanked() throws Exception {
		start(true);
		SpoutPlayer splayer = server.join("Alex", world, true);
		org.bukkit.inventory.ItemStack whistle = SpoutUtil.getCustomItemStack(SpoutUtil.whistle, 1);
		// The whistle goes into the inventory first, so the check after the tick shows that only
		// the rupee is removed.
		splayer.getInventory().addItem(whistle);
		pickUp(splayer, SpoutUtil.getCustomItemStack(SpoutUtil.blueRupee, 1));

		// A blue rupee pays 5 into the economy, updates the counter label, plays item 2's sound
		// and sends exactly one notification.
		assertEquals(5, economy.getBalance("Alex"), 0);
		assertEquals("5.0", label(GuildCraftEco.getScreenManager().getCounter(splayer)).getText());
		assertTrue(splayer.getSounds().contains(GuildCraft.getConf().getItemSound(2)));
		SpoutPlayer.Notification notification = splayer.getNotifications().get(0);
		assertEquals("Blue Rupee Get!", notification.title);
		assertEquals(1, splayer.getNotifications().size());
		// Right after pickup both stacks are present; one tick later only the whistle remains, so
		// the rupee is removed on a later tick, not inside the handler.
		assertEquals(2, splayer.getInventory().getContents().size());
		server.tick(1);
		assertEquals(Arrays.asList(whistle), splayer.getInventory().getContents());
	}

	@Test
	public void withoutAnEconomyNothingDropsOrPays() throws Exception {
		start(false);
		assertNull(GuildCraftEco.getEconomy());
		SpoutPlayer splayer = server.join("Alex", world, true);
		GuildCraft.getConf().setItemLuck(1, 100);
		Block grass = world.getBlockAt(2, 64, 2);
		grass.setType(Material.LONG_GRASS);
		server.getPluginManager().callEvent(new BlockBreakEvent(grass, splayer));
		server.getPluginManager().callEvent(new EntityDeathEvent(world.spawn(grass.getLocation(), Zombie.class)));
		assertTrue(rupees().isEmpty());

		// Without an economy the picked-up rupee stays: after a tick the inventory still holds it
		// and no notification has come.
		pickUp(splayer, SpoutUtil.getCustomItemStack(SpoutUtil.greenRupee, 1));
		server.tick(1);
		assertTrue(splayer.getNotifications().isEmpty());
		assertEquals(1, splayer.getInventory().getContents().size());
	}

	/** The pickup event, then the stack reaches the inventory, as the game does. */
	private void pickUp(SpoutPlayer splayer, org.bukkit.inventory.ItemStack stack) {
		Item item = world.dropItem(splayer.getLocation(), stack);
		server.getPluginManager().callEvent(new PlayerPickupItemEvent(splayer, item));
		splayer.getInventory().addItem(stack);
		// Removing the entity keeps rupees() from counting the item that was picked up.
		world.getEntities().remove(item);
	}

	/**
	 * Counts every Item entity in the world, rupee or not.
	 */
	private List<Item> rupees() {
		List<Item> items = new ArrayList<Item>();
		for (Entity entity : world.getEntities()) {
			if (entity instanceof Item) {
				items.add((Item) entity);
			}
		}
		return items;
	}

	private static GenericLabel label(Counter counter) {
		return (GenericLabel) counter.getChildren().get(1);
	}
}
