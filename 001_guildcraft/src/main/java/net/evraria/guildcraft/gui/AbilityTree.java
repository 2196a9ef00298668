/*
 * Builds the ability screen: a scrolling list with one row per ability, showing the player's
 * tiers, and an "Upgrade!" button above the list. getSelectedAbility turns the highlighted row
 * back into the matching shared Ability instance by comparing its title text, so row titles must
 * stay equal, apart from case and color, to the names the abilities report.
 */
package net.evraria.guildcraft.gui;

import net.evraria.guildcraft.abilities.Ability;

import org.bukkit.ChatColor;
import org.getspout.spoutapi.gui.GenericButton;
import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.gui.GenericListWidget;
import org.getspout.spoutapi.gui.Orientation;
import org.getspout.spoutapi.gui.RenderPriority;
import org.getspout.spoutapi.gui.ScrollBarPolicy;
import org.getspout.spoutapi.player.SpoutPlayer;

public class AbilityTree extends GenericContainer {

	private AbilityListWidgetItem assassin;
	private AbilityListWidgetItem sneak;
	private AbilityListWidgetItem leapOfFaith;
	private AbilityListWidgetItem drainLife;
	private GenericListWidget list;
	private GenericButton upgrade;
	
	public AbilityTree(SpoutPlayer splayer) {
		this.drainLife  = new AbilityListWidgetItem(Ability.drainLife, splayer);
		this.assassin = new AbilityListWidgetItem(Ability.assassin, splayer);
		this.sneak =  new AbilityListWidgetItem(Ability.sneak, splayer);
		this.leapOfFaith =  new AbilityListWidgetItem(Ability.leapOfFaith, splayer);
		// The rows are created in a different order from the one shown; the addItem calls below
		// set the display order: Sneak, Assassin, Leap of Faith, Drain Life.
		this.list = new GenericListWidget();
		this.upgrade = new GenericButton("Upgrade!");
		list.addItem(this.sneak);
		list.addItem(this.assassin);
		list.addItem(this.leapOfFaith);
		list.addItem(this.drainLife);
		list.setX(90).setY(50);
		// The list spans x 90 to 340 and y 50 to 175, which keeps it inside the menu gradient,
		// whose area runs from x 65 to 360 and y 20 to 215.
		list.setWidth(250).setHeight(125);
		list.setScrollBarPolicy(Orientation.VERTICAL, ScrollBarPolicy.SHOW_ALWAYS);
		// The button covers x 110 to 310 and y 25 to 45, so it sits above the list's top edge at y
		// 50.
		upgrade.setX(110).setY(25);
		upgrade.setWidth(200).setHeight(20);
		upgrade.setPriority(RenderPriority.Lowest);
		// The container itself has zero size; each child places itself through the absolute
		// coordinates set above.
		this.setWidth(0).setHeight(0);
		this.addChildren(list,upgrade);
	}
	
	/**
	 * Maps the selected row back to an ability by its title.
	 */
	public Ability getSelectedAbility() {
		// item titles carry a color prefix
		String title = ChatColor.stripColor(list.getSelectedItem().getTitle());
		// For example, the row titled yellow "Leap of Faith" is stripped to "Leap of Faith" and
		// matches the third test, because the comparison ignores case.
		if (title.equalsIgnoreCase("assassin")) {
			return Ability.assassin;
		}
		else if (title.equalsIgnoreCase("sneak")) {
			return Ability.sneak;
		}
		else if (title.equalsIgnoreCase("leap of faith")) {
			return Ability.leapOfFaith;
		}
		else if (title.equalsIgnoreCase("drain life")) {
			return Ability.drainLife;
		}
		// A title that matches none of the four names yields null, so callers must check for it.
		return null;
	}
}
