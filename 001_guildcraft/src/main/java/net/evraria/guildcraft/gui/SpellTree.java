/*
 * Builds the spell list shown in the spellbook. There are four rows, for blink, fireball,
 * forcepush and frost, and each pairs a dark blue title with the description that the matching
 * shared Spell instance supplies.
 */
package net.evraria.guildcraft.gui;

import net.evraria.guildcraft.magic.Spell;

import org.bukkit.ChatColor;
import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.gui.GenericListWidget;
import org.getspout.spoutapi.gui.ListWidgetItem;
import org.getspout.spoutapi.gui.Orientation;
import org.getspout.spoutapi.gui.ScrollBarPolicy;
import org.getspout.spoutapi.player.SpoutPlayer;

public class SpellTree extends GenericContainer {

	private GenericListWidget list;
	private ListWidgetItem blink;
	private ListWidgetItem fireball;
	private ListWidgetItem forcepush;
	private ListWidgetItem frost;
	
	public SpellTree(SpoutPlayer splayer) {
		this.list = new GenericListWidget();
		// The titles are fixed strings rather than values read from the Spell objects, so renaming
		// a spell does not change its row title.
		this.blink = new ListWidgetItem(ChatColor.DARK_BLUE + "Blink", Spell.blink.getDescription());
		this.fireball = new ListWidgetItem(ChatColor.DARK_BLUE + "Fireball", Spell.fireball.getDescription());
		this.forcepush = new ListWidgetItem(ChatColor.DARK_BLUE + "Forcepush", Spell.forcepush.getDescription());
		this.frost = new ListWidgetItem(ChatColor.DARK_BLUE + "Frost", Spell.frost.getDescription());
		// addItems keeps the argument order, so Blink is shown first and Frost last.
		list.addItems(blink, fireball, forcepush, frost);
		// The list is placed and sized like the skill and ability lists, so it sits inside the
		// GenericMenu background.
		list.setX(90).setY(50);
		list.setWidth(250).setHeight(125);
		list.setScrollBarPolicy(Orientation.VERTICAL, ScrollBarPolicy.SHOW_ALWAYS);
		this.setWidth(0).setHeight(0);
		this.addChildren(list);
	}
}
