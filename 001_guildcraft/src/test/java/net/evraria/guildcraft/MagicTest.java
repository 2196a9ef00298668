/*
 * Exercises the four spells through the stick: a right-click cycles the selected spell and a
 * left-click casts it. Each test starts with the MAGIC setting, joins a caster with 20 mana,
 * places blocks or zombies around it, and checks position, velocity, blocks, mana and the sound
 * played.
 */
package net.evraria.guildcraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.evraria.guildcraft.gui.SpellbookMenu;
import net.evraria.guildcraft.util.SpoutUtil;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.gui.GenericListWidget;
import org.getspout.spoutapi.gui.ListWidgetItem;
import org.getspout.spoutapi.gui.Widget;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.junit.Test;

public class MagicTest extends ServerTest {

	/**
	 * A cast sound marks a success; a fail sound marks a cast refused for lack of mana or of a
	 * target.
	 */
	private static final String CAST = "http://files.example/GuildCraft/Sounds/spellcast.wav";
	private static final String FAIL = "http://files.example/GuildCraft/Sounds/manalow.wav";

	private SpoutPlayer caster;

	private void startWithCaster() throws Exception {
		start(MAGIC);
		caster = returningPlayer("Merlin");
	}

	private void click(Action action, ItemStack item) {
		server.getPluginManager().callEvent(new PlayerInteractEvent(caster, action, item));
	}

	private void cast(String spell) {
		GuildCraft.getMagicManager().setSelectedSpellName(caster, spell);
		// A left-click in the air with a stick casts whichever spell is selected, so naming the
		// spell first picks what gets cast.
		click(Action.LEFT_CLICK_AIR, new ItemStack(Material.STICK, 1));
	}

	private int mana() {
		return GuildCraft.getMagicManager().getMana(caster);
	}

	@Test
	public void rightClickWithAStickSelectsTheNextSpell() throws Exception {
		startWithCaster();
		// Selection starts at Blink, so four right-clicks walk through the other three and wrap
		// back to Blink.
		String[] next = { "Fireball", "Forcepush", "Frost", "Blink" };
		for (String spell : next) {
			click(Action.RIGHT_CLICK_AIR, new ItemStack(Material.STICK, 1));
			assertEquals(spell, GuildCraft.getMagicManager().getSelectedSpellName(caster));
			assertEquals(spell + " selected!", last(caster).message);
		}
	}

	@Test
	public void blinkStopsBeforeTheFirstSolidBlock() throws Exception {
		startWithCaster();
		// Yaw 0 faces along +z and the eyes sit at 64 + 1.62 = 65.62, so the line of sight runs
		// through blocks at y 65.
		caster.teleport(new Location(world, 0.5, 64, 0.5, 0, 0));
		world.getBlockAt(0, 65, 10).setType(Material.STONE);
		// The stone at z 10 stops the scan, so the caster enters the last air block, z 9, at its
		// centre 9.5. Mana drops from 20 to 15, and the bar shows 15 × 3 = 45.
		cast("Blink");

		Location at = caster.getLocation();
		assertEquals(0.5, at.getX(), 0);
		assertEquals(65, at.getY(), 0);
		assertEquals(9.5, at.getZ(), 0);
		assertEquals(0, at.getYaw(), 0);
		assertEquals(15, mana());
		assertEquals(45, manaBar().getWidth());
		assertTrue(caster.getSounds().contains(CAST));
	}

	@Test
	public void blinkGoesAtMostItsRange() throws Exception {
		startWithCaster();
		caster.teleport(new Location(world, 0.5, 64, 0.5, 0, 0));
		// With nothing in the way, the last block scanned is at z 20, so the caster lands at its
		// centre, 20.5.
		cast("Blink");
		assertEquals(20.5, caster.getLocation().getZ(), 0);
	}

	@Test
	public void fireballLeavesTheEyesAlongTheFacing() throws Exception {
		startWithCaster();
		// Yaw 90 faces along -x, so the fireball heads in direction x -1 from eye height 65.62;
		// the cast costs 10 of the 20 mana.
		caster.teleport(new Location(world, 0.5, 64, 0.5, 90, 0));
		cast("Fireball");

		Fireball fireball = (Fireball) entities(Fireball.class).get(0);
		assertSame(caster, fireball.getShooter());
		assertEquals(65.62, fireball.getLocation().getY(), 1e-9);
		assertEquals(-1, fireball.getDirection().getX(), 1e-9);
		assertEquals(10, mana());
	}

	@Test
	public void forcepushPushesTheTargetWithTheConfiguredPower() throws Exception {
		startWithCaster();
		Zombie zombie = world.spawn(new Location(world, 0.5, 64, 5.5), Zombie.class);
		// The zombie stands straight ahead along z; a z speed of 2 is the facing times a tenth of
		// the power, and the cast costs 10 mana.
		cast("Forcepush");
		assertEquals(2, zombie.getVelocity().getZ(), 1e-9);
		assertEquals(10, mana());
	}

	@Test
	public void frostStopsTheTargetAndFreezesTheGroundUnderIt() throws Exception {
		startWithCaster();
		Zombie zombie = world.spawn(new Location(world, 0.5, 64, 5.5), Zombie.class);
		zombie.setVelocity(new org.bukkit.util.Vector(1, 0, 0));
		// The zombie at (0.5, 64, 5.5) stands on block (0, 63, 5), which turns to ice; Frost costs
		// 3, leaving 17.
		cast("Frost");
		assertEquals(0, zombie.getVelocity().getX(), 0);
		assertEquals(Material.ICE, world.getBlockAt(0, 63, 5).getType());
		assertEquals(17, mana());
	}

	@Test
	public void aCastFailsWithTooLittleManaOrNoTarget() throws Exception {
		startWithCaster();
		// Two mana is below Blink's cost of 5, so the caster stays put, keeps its mana and hears
		// the fail sound.
		GuildCraft.getMagicManager().setMana(caster, 2);
		cast("Blink");
		assertEquals(0.5, caster.getLocation().getZ(), 0);
		assertEquals(2, mana());
		assertEquals(FAIL, caster.getSounds().get(caster.getSounds().size() - 1));

		GuildCraft.getMagicManager().setMana(caster, 20);
		// With no creature in sight, both targeted spells fail, spend nothing and never play the
		// cast sound.
		cast("Forcepush");
		cast("Frost");
		assertEquals(20, mana());
		assertEquals(FAIL, caster.getSounds().get(caster.getSounds().size() - 1));
		assertTrue(!caster.getSounds().contains(CAST));
	}

	@Test
	public void theNearestEntityInTheLineOfSightIsTargeted() throws Exception {
		startWithCaster();
		// The far zombie is spawned first, so the push reaching the nearer one shows the target is
		// picked by distance, not by spawn order.
		Zombie far = world.spawn(new Location(world, 0.5, 64, 12.5), Zombie.class);
		Zombie near = world.spawn(new Location(world, 0.5, 64, 4.5), Zombie.class);
		cast("Forcepush");
		assertEquals(2, near.getVelocity().getZ(), 1e-9);
		assertEquals(0, far.getVelocity().getZ(), 0);
	}

	@Test
	public void theBookOfMagicOpensTheSpellbook() throws Exception {
		startWithCaster();
		click(Action.RIGHT_CLICK_AIR, SpoutUtil.getCustomItemStack(SpoutUtil.magicBook, 1));

		SpellbookMenu menu = (SpellbookMenu) caster.getMainScreen().getActivePopup();
		// The popup's second widget is a container whose first child is the spell list.
		GenericListWidget list = (GenericListWidget) ((GenericContainer) menu.getAttachedWidgets().get(1)).getChildren().get(0);
		List<String> rows = new ArrayList<String>();
		for (ListWidgetItem item : list.getItems()) {
			rows.add(ChatColor.stripColor(item.getTitle()) + ": " + item.getText());
		}
		assertEquals(4, rows.size());
		assertEquals("Blink: Teleports you to where you are looking.", rows.get(0));
		assertEquals("Fireball: Hurls a ball of fire where you are looking.", rows.get(1));
		assertEquals("Forcepush: Pushes away the creature you are looking at.", rows.get(2));
		assertEquals("Frost: Freezes the creature you are looking at in place.", rows.get(3));
	}

	private Widget manaBar() {
		// The player bar's first child is the mana bar, drawn three pixels per mana point.
		return ((GenericContainer) GuildCraft.getScreenManager().getPlayerBar(caster)).getChildren().get(0);
	}
}
