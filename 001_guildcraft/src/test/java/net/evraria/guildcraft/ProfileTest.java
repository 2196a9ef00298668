/*
 * Follows a player's profile from first join through storage and back. A new player gets default
 * values and the race screen, and a chosen race is written to the users file. Values changed in
 * the managers are written when the player quits or the server stops, then reloaded after a
 * restart.
 */
package net.evraria.guildcraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.evraria.guildcraft.gui.PlayerBar;
import net.evraria.guildcraft.gui.RacePrompt;
import net.evraria.guildcraft.gui.Races;
import net.evraria.guildcraft.manager.SkillManager.SkillType;

import org.bukkit.ChatColor;
import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.gui.GenericGradient;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.junit.Test;

public class ProfileTest extends ServerTest {

	@Test
	public void newPlayerGetsAProfileAndTheRaceScreen() throws Exception {
		start(MAGIC);
		SpoutPlayer splayer = server.join("Alex", world, true);

		// A new player's race is stored as None until one is chosen, with 20 mana, level 1 skills,
		// 1 skill point and Blink selected; the full health bar is 60 wide and no cape is set.
		assertTrue(splayer.getMainScreen().getActivePopup() instanceof Races);
		assertEquals("None", users().getString("users.Alex.race"));
		assertEquals(20, users().getInt("users.Alex.mana"));
		assertEquals(20, GuildCraft.getMagicManager().getMana(splayer));
		assertEquals(1, GuildCraft.getSkillManager().getLevel(splayer, SkillType.FARMING));
		assertEquals(1, GuildCraft.getSkillManager().getSkillPoints(splayer));
		assertEquals("Blink", GuildCraft.getMagicManager().getSelectedSpellName(splayer));
		PlayerBar bar = GuildCraft.getScreenManager().getPlayerBar(splayer);
		assertTrue(splayer.getMainScreen().containsWidget(bar));
		assertEquals(60, healthBar(bar).getWidth());
		assertNull(splayer.getCape());
	}

	@Test
	public void chosenRaceIsStored() throws Exception {
		start();
		SpoutPlayer splayer = server.join("Alex", world, true);
		Races races = (Races) splayer.getMainScreen().getActivePopup();

		assertTrue(splayer.select("Elf"));
		assertTrue(splayer.click("Continue"));
		// Back returns to a fresh race screen, so the popup is fetched again before the second
		// choice.
		assertTrue(splayer.click("Back"));
		races = (Races) splayer.getMainScreen().getActivePopup();
		assertTrue(splayer.select("Dwarf"));
		assertTrue(splayer.click("Continue"));
		// Continue adds a confirmation prompt as the screen's last widget, and only Confirm stores
		// the race.
		assertTrue(races.getAttachedWidgets().get(races.getAttachedWidgets().size() - 1) instanceof RacePrompt);
		assertTrue(splayer.click("Confirm"));

		// The stored race carries colour codes, so they are stripped before comparing.
		assertEquals("Dwarf", ChatColor.stripColor(users().getString("users.Alex.race")));
		assertNull(splayer.getMainScreen().getActivePopup());
		SpoutPlayer.Notification confirmed = splayer.getNotifications().get(0);
		assertEquals("You are a Dwarf", ChatColor.stripColor(confirmed.message));
	}

	@Test
	public void profileReachesTheDiskAndComesBack() throws Exception {
		start();
		SpoutPlayer splayer = returningPlayer("PlayerOne");
		GuildCraft.getMagicManager().setMana(splayer, 7);
		GuildCraft.getSkillManager().setExperience(splayer, SkillType.COMBAT, 40);
		GuildCraft.getSkillManager().setLevel(splayer, SkillType.COMBAT, 3);
		GuildCraft.getSkillManager().setSkillPoints(splayer, 6);
		server.quit(splayer);
		assertEquals(6, users().getInt("users.PlayerOne.skills.points"));

		splayer = server.join("PlayerOne", world, true);
		GuildCraft.getSkillManager().setSkillPoints(splayer, 8);
		// Stopping the server writes the profile of a player still online, including the points
		// changed after rejoining.
		server.stop();
		assertEquals(8, users().getInt("users.PlayerOne.skills.points"));
		assertEquals(7, users().getInt("users.PlayerOne.mana"));
		assertEquals(3, users().getInt("users.PlayerOne.skills.COMBAT.level"));

		// After a restart the returning player gets no race screen, every value comes back from
		// the file, and a cape is set, unlike for a new player.
		restart();
		splayer = server.join("PlayerOne", world, true);
		assertNull(splayer.getMainScreen().getActivePopup());
		assertEquals(7, GuildCraft.getMagicManager().getMana(splayer));
		assertEquals(40, GuildCraft.getSkillManager().getExperience(splayer, SkillType.COMBAT));
		assertEquals(3, GuildCraft.getSkillManager().getLevel(splayer, SkillType.COMBAT));
		assertEquals(8, GuildCraft.getSkillManager().getSkillPoints(splayer));
		assertEquals("http://files.example/GuildCraft/Images/cloak.png", splayer.getCape());
		assertEquals("Blink", GuildCraft.getMagicManager().getSelectedSpellName(splayer));
	}

	/** The bar's last gradient child is the health bar. */
	static GenericGradient healthBar(PlayerBar bar) {
		GenericGradient health = null;
		// Each gradient found replaces the one before it, and the result is null when the bar has
		// none.
		for (Object child : ((GenericContainer) bar).getChildren()) {
			if (child instanceof GenericGradient) {
				health = (GenericGradient) child;
			}
		}
		return health;
	}
}
