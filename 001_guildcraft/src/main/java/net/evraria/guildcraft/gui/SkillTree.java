/*
 * Builds the skills screen as a scrolling list of six rows. The first row shows the overall level,
 * and the others show the combat, farming, mining, repair and woodcutting levels. Each level is
 * fetched once from the skill manager for the given player when the screen is built, so the values
 * shown stay fixed while the screen is open.
 */
package net.evraria.guildcraft.gui;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.manager.SkillManager;

import org.bukkit.ChatColor;
import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.gui.GenericListWidget;
import org.getspout.spoutapi.gui.ListWidgetItem;
import org.getspout.spoutapi.gui.Orientation;
import org.getspout.spoutapi.gui.ScrollBarPolicy;
import org.getspout.spoutapi.player.SpoutPlayer;

public class SkillTree extends GenericContainer {

	private ListWidgetItem overall;
	private ListWidgetItem combat;
	private ListWidgetItem farming;	
	private ListWidgetItem mining;
	private ListWidgetItem repair;
	private ListWidgetItem woodcutting;

	private GenericListWidget skills;
	
	public SkillTree(SpoutPlayer splayer) {
		
		// The overall row uses SkillType.ALL with a dark red number and the two-argument
		// constructor, so it has no icon; the other rows are green and share one icon texture.
		this.overall = new ListWidgetItem(
			ChatColor.YELLOW + "Overall - Your total skill level", "Level: "
			+ ChatColor.DARK_RED + GuildCraft.getSkillManager().getLevel(splayer, SkillManager.SkillType.ALL)
		);
		combat = new ListWidgetItem(ChatColor.YELLOW + "Combat - Prove yourself in battle", "Level: "
			+ ChatColor.DARK_GREEN + GuildCraft.getSkillManager().getLevel(splayer, SkillManager.SkillType.COMBAT),
			"http://assets.example/GuildCraft/Images/HUD/icon.png"
		);
		farming = new ListWidgetItem(
			ChatColor.YELLOW + "Farming - Agriculture is not dead", "Level: "
			+ ChatColor.DARK_GREEN + GuildCraft.getSkillManager().getLevel(splayer, SkillManager.SkillType.FARMING),
			"http://assets.example/GuildCraft/Images/HUD/icon.png"
		);
		mining = new ListWidgetItem(
			ChatColor.YELLOW + "Mining - Get dem' diamonds", "Level: "
			+ ChatColor.DARK_GREEN + GuildCraft.getSkillManager().getLevel(splayer, SkillManager.SkillType.MINING),
			"http://assets.example/GuildCraft/Images/HUD/icon.png"
		);
		repair = new ListWidgetItem(ChatColor.YELLOW + "Repair - Repair your skills and armor", "Level: "
			+ ChatColor.DARK_GREEN + GuildCraft.getSkillManager().getLevel(splayer, SkillManager.SkillType.REPAIR),
			"http://assets.example/GuildCraft/Images/HUD/icon.png"
		);
		woodcutting = new ListWidgetItem(ChatColor.YELLOW + "Woodcutting - Get choppin'!", "Level: "
			+ ChatColor.DARK_GREEN + GuildCraft.getSkillManager().getLevel(splayer, SkillManager.SkillType.WOODCUTTING),
			"http://assets.example/GuildCraft/Images/HUD/icon.png"
		);
		// The rows are added in declaration order, so the overall row always comes first and
		// woodcutting last.
		skills = new GenericListWidget();
		skills.addItem(overall);
		skills.addItem(combat);
		skills.addItem(farming);
		skills.addItem(mining);
		skills.addItem(repair);
		skills.addItem(woodcutting);
		// It uses the same geometry as the other trees, x 90 to 340 and y 50 to 175, so it fits
		// inside the GenericMenu gradient spanning x 65 to 360 and y 20 to 215.
		skills.setX(90).setY(50);
		skills.setWidth(250).setHeight(125);
		// The vertical scrollbar is always shown, even when all six rows fit in the 125-pixel
		// height.
		skills.setScrollBarPolicy(Orientation.VERTICAL, ScrollBarPolicy.SHOW_ALWAYS);
		// The container has zero size; the list positions itself through its own coordinates.
		this.setWidth(0).setHeight(0);
		this.addChildren(skills);
		
	}
}
