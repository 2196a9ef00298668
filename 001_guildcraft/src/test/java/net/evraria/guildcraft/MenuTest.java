/*
 * Drives the character menu, its tabs, the ability upgrade button and the HUD key. It presses
 * keys, clicks buttons by label and selects list rows on a test player, then reads the popup's
 * widgets, the managers and the stored users file. With leveling off, the skill and ability tabs
 * stay disabled. With LEVELS on, the tabs swap the tree shown and each upgrade costs 5 skill
 * points per tier.
 */
package net.evraria.guildcraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import net.evraria.guildcraft.abilities.Ability;
import net.evraria.guildcraft.gui.AbilityTree;
import net.evraria.guildcraft.gui.CharacterMenu;
import net.evraria.guildcraft.gui.Races;
import net.evraria.guildcraft.gui.SkillTree;
import net.evraria.guildcraft.manager.SkillManager.SkillType;

import org.bukkit.ChatColor;
import org.getspout.spoutapi.gui.GenericButton;
import org.getspout.spoutapi.gui.GenericLabel;
import org.getspout.spoutapi.gui.GenericListWidget;
import org.getspout.spoutapi.gui.ListWidgetItem;
import org.getspout.spoutapi.gui.PopupScreen;
import org.getspout.spoutapi.gui.Widget;
import org.getspout.spoutapi.keyboard.Keyboard;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.junit.Test;

public class MenuTest extends ServerTest {

	@Test
	public void characterMenuKeyOpensAndClosesTheMenu() throws Exception {
		start();
		SpoutPlayer splayer = returningPlayer("Alex");
		splayer.pressKey(Keyboard.KEY_C);

		CharacterMenu menu = (CharacterMenu) splayer.getMainScreen().getActivePopup();
		// Character and Settings work while leveling is off, and the disabled tabs give the reason
		// in their tooltip.
		assertTrue(menu.isButtonEnabled("Character") && menu.isButtonEnabled("Settings"));
		assertFalse(menu.isButtonEnabled("Skills") || menu.isButtonEnabled("Abilities"));
		assertEquals("Leveling disabled.", ChatColor.stripColor(button(menu, "Skills").getTooltip()));
		// A player starts with 1 skill point; the same key then closes the open menu.
		assertTrue(text(menu).contains("Skill Points: 1"));
		splayer.pressKey(Keyboard.KEY_C);
		assertNull(splayer.getMainScreen().getActivePopup());
	}

	@Test
	public void characterMenuKeyOpensTheRaceScreenForAPlayerWithoutRace() throws Exception {
		start(LEVELS);
		SpoutPlayer splayer = server.join("Alex", world, true);
		// The race screen a new player gets on joining is closed unanswered, so the player still
		// has no race when C is pressed.
		splayer.getMainScreen().getActivePopup().close();
		splayer.pressKey(Keyboard.KEY_C);
		assertTrue(splayer.getMainScreen().getActivePopup() instanceof Races);
	}

	@Test
	public void tabsShowTheTrees() throws Exception {
		start(LEVELS);
		SpoutPlayer splayer = returningPlayer("Alex");
		GuildCraft.getSkillManager().setLevel(splayer, SkillType.FARMING, 4);
		splayer.pressKey(Keyboard.KEY_C);
		CharacterMenu menu = (CharacterMenu) splayer.getMainScreen().getActivePopup();

		// Clicking a tab disables its own button and attaches its tree; the next tab click
		// detaches that tree and enables its button again.
		assertTrue(splayer.click("Skills"));
		SkillTree skills = GuildCraft.getScreenManager().getSkillTree(splayer);
		assertTrue(menu.containsWidget(skills));
		assertFalse(menu.isButtonEnabled("Skills"));
		// Only the dark green colour code is removed here, so the check also fails if the level 4
		// text carries some other colour.
		assertEquals("Level: 4", row(skills, "Farming - Agriculture is not dead").getText().replace(ChatColor.DARK_GREEN.toString(), ""));
		assertEquals("Level: 1", ChatColor.stripColor(row(skills, "Mining - Get dem' diamonds").getText()));
		assertEquals("Level: 1", ChatColor.stripColor(row(skills, "Overall - Your total skill level").getText()));

		assertTrue(splayer.click("Abilities"));
		assertFalse(menu.containsWidget(skills));
		assertTrue(menu.isButtonEnabled("Skills"));
		assertFalse(menu.isButtonEnabled("Abilities"));
		AbilityTree abilities = GuildCraft.getScreenManager().getAbilityTree(splayer);
		assertTrue(menu.containsWidget(abilities));
		assertEquals("Tier: 0", ChatColor.stripColor(row(abilities, "Drain Life").getText()));

		assertTrue(splayer.click("Character"));
		assertFalse(menu.containsWidget(abilities));
		assertTrue(menu.isButtonEnabled("Abilities"));
		assertFalse(menu.isButtonEnabled("Character"));
	}

	@Test
	public void upgradeSpendsFivePointsForATier() throws Exception {
		start(LEVELS);
		SpoutPlayer splayer = returningPlayer("Alex");
		GuildCraft.getSkillManager().setSkillPoints(splayer, 12);
		openAbilities(splayer);
		assertTrue(splayer.select("Leap of Faith"));
		// 12 points minus the tier cost of 5 leaves 7; the upgrade closes the menu and shows a
		// success notice.
		assertTrue(splayer.click("Upgrade!"));

		assertEquals(7, GuildCraft.getSkillManager().getSkillPoints(splayer));
		assertEquals(1, GuildCraft.getConf().getAbilityTier(splayer, Ability.leapOfFaith));
		assertNull(splayer.getMainScreen().getActivePopup());
		assertEquals("Success!", ChatColor.stripColor(last(splayer).title));
		// Quitting writes the new tier and the point count to the users file under the player's
		// name.
		server.quit(splayer);
		assertEquals(1, users().getInt("users.Alex.abilities.Leap of Faith.tier"));
		assertEquals(7, users().getInt("users.Alex.skills.points"));
	}

	@Test
	public void upgradeIsRefusedWithoutPointsOrPastTierFive() throws Exception {
		start(LEVELS);
		SpoutPlayer splayer = returningPlayer("Alex");
		GuildCraft.getSkillManager().setSkillPoints(splayer, 4);
		openAbilities(splayer);
		splayer.select("Sneak");
		// 4 points is below the cost of 5, so the tier stays 0.
		splayer.click("Upgrade!");
		assertEquals("Not enough skill points!", last(splayer).message);
		assertEquals(0, GuildCraft.getConf().getAbilityTier(splayer, Ability.sneak));

		GuildCraft.getSkillManager().setSkillPoints(splayer, 10);
		// A tier of 6 counts as maxed, so even with 10 points the upgrade changes neither the tier
		// nor the points.
		GuildCraft.getConf().setAbilityTier(splayer, Ability.drainLife, 6);
		// A refused upgrade leaves the menu open without the tree.
		assertTrue(splayer.click("Abilities"));
		splayer.select("Drain Life");
		splayer.click("Upgrade!");
		assertEquals("This tier is maxed out!", last(splayer).message);
		assertEquals(6, GuildCraft.getConf().getAbilityTier(splayer, Ability.drainLife));
		assertEquals(10, GuildCraft.getSkillManager().getSkillPoints(splayer));
	}

	@Test
	public void hudKeyTogglesThePlayerBar() throws Exception {
		start();
		SpoutPlayer splayer = returningPlayer("Alex");
		Widget bar = GuildCraft.getScreenManager().getPlayerBar(splayer);
		// Each press of H removes or re-attaches the same bar widget.
		splayer.pressKey(Keyboard.KEY_H);
		assertFalse(splayer.getMainScreen().containsWidget(bar));
		splayer.pressKey(Keyboard.KEY_H);
		assertTrue(splayer.getMainScreen().containsWidget(bar));
	}

	private static void openAbilities(SpoutPlayer splayer) {
		// C toggles the menu, so this opens it only when no menu is already showing.
		splayer.pressKey(Keyboard.KEY_C);
		splayer.click("Abilities");
	}

	/**
	 * Finds an attached button by its exact label, or null when none matches.
	 */
	private static GenericButton button(PopupScreen popup, String text) {
		for (Widget widget : popup.getAttachedWidgets()) {
			if (widget instanceof GenericButton && ((GenericButton) widget).getText().equals(text)) {
				return (GenericButton) widget;
			}
		}
		return null;
	}

	/**
	 * Joins every label's text with colour codes removed and no separators, so a contains check
	 * can span two labels.
	 */
	private static String text(PopupScreen popup) {
		StringBuilder text = new StringBuilder();
		for (Widget widget : popup.getAttachedWidgets()) {
			if (widget instanceof GenericLabel) {
				text.append(ChatColor.stripColor(((GenericLabel) widget).getText()));
			}
		}
		return text.toString();
	}

	/**
	 * A tree's first child is its list; rows match on the title with colour codes removed, and
	 * null means no such row.
	 */
	private static ListWidgetItem row(org.getspout.spoutapi.gui.GenericContainer tree, String title) {
		GenericListWidget list = (GenericListWidget) tree.getChildren().get(0);
		for (ListWidgetItem item : list.getItems()) {
			if (ChatColor.stripColor(item.getTitle()).equals(title)) {
				return item;
			}
		}
		return null;
	}
}
