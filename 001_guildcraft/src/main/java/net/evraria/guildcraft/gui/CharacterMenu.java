/*
 * Builds the character popup: four tab buttons in a row, a skill points label, and a gray gradient
 * panel framed by a border texture, all attached to the popup under the plugin. Levels and skill
 * points are fetched from the skill manager once, in the constructor, so the text holds the values
 * at creation time. The Skills and Abilities buttons are disabled with a tooltip when the
 * "GuildCraft Levels" plugin is absent. setButtonEnabled and isButtonEnabled find a button by its
 * exact label string.
 */
package net.evraria.guildcraft.gui;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.manager.SkillManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.getspout.spoutapi.gui.Color;
import org.getspout.spoutapi.gui.GenericButton;
import org.getspout.spoutapi.gui.GenericGradient;
import org.getspout.spoutapi.gui.GenericLabel;
import org.getspout.spoutapi.gui.GenericListWidget;
import org.getspout.spoutapi.gui.GenericPopup;
import org.getspout.spoutapi.gui.GenericTexture;
import org.getspout.spoutapi.gui.ListWidgetItem;
import org.getspout.spoutapi.gui.RenderPriority;
import org.getspout.spoutapi.player.SpoutPlayer;

/**
 * User interface for the character menu
 */
public class CharacterMenu extends GenericPopup {

    // Buttons
    private GenericButton settings;
	private GenericButton abilities;
	private GenericButton skills;
	private GenericButton character;

	// Skills list
	private GenericListWidget skillsList;
	private GenericTexture _404;

	// Container
	private GenericTexture border;
	/**
	 * Unlike the other widgets, this is created at declaration; it gets the same 300x200 box as
	 * the border.
	 */
	private GenericGradient gradient = new GenericGradient();

	// List items
	private ListWidgetItem overall;
	private ListWidgetItem combat;
	private ListWidgetItem farming;
	private ListWidgetItem mining;
	private ListWidgetItem repair;
	private ListWidgetItem woodcutting;

	// Skill points label
	private GenericLabel skillPoints;

	/**
	 * Initializes a new instance
	 * 
	 * @param plugin
	 *            the plugin instance
	 * @param splayer
	 *            the player
	 */
	public CharacterMenu(GuildCraft plugin, SpoutPlayer splayer) {
	    // Widgets are created first, then positioned and styled, and attached only at the end of
	    // the constructor.
	    border = new GenericTexture();
        settings = new GenericButton("Settings");
        abilities = new GenericButton("Abilities");
        skills = new GenericButton("Skills");
        character = new GenericButton("Character");

        // Initialize list widget and textures
        skillsList = new GenericListWidget();
        _404 = new GenericTexture("http://assets.example/GuildCraft/Images/404.jpg");

        // Initialize skill list items with the player's levels
        overall = new ListWidgetItem(ChatColor.YELLOW + "Overall - Your total skill level", "Level: "
                + ChatColor.DARK_RED + GuildCraft.getSkillManager().getLevel(splayer, SkillManager.SkillType.ALL));
        combat = new ListWidgetItem(ChatColor.YELLOW + "Combat - Prove yourself in battle", "Level: "
                + ChatColor.DARK_GREEN + GuildCraft.getSkillManager().getLevel(splayer, SkillManager.SkillType.COMBAT),
                "http://assets.example/GuildCraft/Images/HUD/icon.png");
        farming = new ListWidgetItem(ChatColor.YELLOW + "Farming - Agriculture is not dead", "Level: "
                + ChatColor.DARK_GREEN + GuildCraft.getSkillManager().getLevel(splayer, SkillManager.SkillType.FARMING),
                "http://assets.example/GuildCraft/Images/HUD/icon.png");
        mining = new ListWidgetItem(ChatColor.YELLOW + "Mining - Get dem' diamonds", "Level: "
                + ChatColor.DARK_GREEN + GuildCraft.getSkillManager().getLevel(splayer, SkillManager.SkillType.MINING),
                "http://assets.example/GuildCraft/Images/HUD/icon.png");
        repair = new ListWidgetItem(ChatColor.YELLOW + "Repair - Repair your skills and armor", "Level: "
                + ChatColor.DARK_GREEN + GuildCraft.getSkillManager().getLevel(splayer, SkillManager.SkillType.REPAIR),
                "http://assets.example/GuildCraft/Images/HUD/icon.png");
        woodcutting = new ListWidgetItem(ChatColor.YELLOW + "Woodcutting - Get choppin'!", "Level: "
                + ChatColor.DARK_GREEN + GuildCraft.getSkillManager().getLevel(splayer, SkillManager.SkillType.WOODCUTTING),
                "http://assets.example/GuildCraft/Images/HUD/icon.png");

        // Skill points label
        skillPoints = new GenericLabel(ChatColor.YELLOW + "Skill Points: " + ChatColor.DARK_GREEN
                + GuildCraft.getSkillManager().getSkillPoints(splayer));

        // Border and gradient share origin (65,20) and size 300x200, so the panel spans x=65 to
        // 365 and y=20 to 220; they differ only in render priority.
        border.setX(65)
            .setY(20);
        border.setPriority(RenderPriority.High);
        border.setWidth(300)
            .setHeight(200);
        border.setUrl("http://assets.example/GuildCraft/Images/HUD/blue.png");
        gradient.setTopColor(new Color(0.25F, 0.25F, 0.25F, 1.0F));
        gradient.setBottomColor(new Color(0.35F, 0.35F, 0.35F, 1.0F));
        gradient.setWidth(300)
            .setHeight(200);
        gradient.setX(65)
            .setY(20);
        gradient.setPriority(RenderPriority.Highest);

        // The buttons form one row at y=195, each 60 wide, placed right to left from x=275 down to
        // 95. The row therefore spans x=95 to 335 and y=195 to 215, inside the panel.
        settings.setX(275)
            .setY(195);
        settings.setWidth(60)
            .setHeight(20);
        abilities.setX(215)
            .setY(195);
        abilities.setWidth(60)
            .setHeight(20);
        skills.setX(155)
            .setY(195);
        skills.setWidth(60)
            .setHeight(20);
        // This runs before attachment, so when leveling is not installed the menu opens with these
        // two buttons already disabled.
        if (Bukkit.getPluginManager().getPlugin("GuildCraft Levels") == null) {
            skills.setEnabled(false);
            abilities.setEnabled(false);
            skills.setTooltip(ChatColor.RED + "Leveling disabled.");
            abilities.setTooltip(ChatColor.RED + "Leveling disabled.");
        }
        character.setX(95)
            .setY(195);
        character.setWidth(60)
            .setHeight(20);

        // The label sits at y=175, just above the button row at y=195.
        skillPoints.setX(175)
            .setY(175);
        skillPoints.setPriority(RenderPriority.Lowest);

        // The popup itself is made transparent, so the attached gradient and border supply its
        // backdrop.
        setTransparent(true);
        attachWidget(plugin, abilities);
        attachWidget(plugin, settings);
        attachWidget(plugin, skills);
        attachWidget(plugin, character);
        attachWidget(plugin, skillPoints);
        attachWidget(plugin, gradient);
        attachWidget(plugin, border);
	}

	/**
	 * Matching is exact and case-sensitive, and each check is separate, so an unknown name changes
	 * no button.
	 */
	public void setButtonEnabled(String button, boolean bool) {
	    if (button.equals("Settings")) {
	        settings.setEnabled(bool);
	    }
	    if (button.equals("Abilities")) {
            abilities.setEnabled(bool);
        }
	    if (button.equals("Skills")) {
            skills.setEnabled(bool);
        }
	    if (button.equals("Character")) {
            character.setEnabled(bool);
        }
	}

	/**
	 * Matching is the same as in setButtonEnabled. Any other name returns false, which looks the
	 * same as a disabled button.
	 */
	public boolean isButtonEnabled(String button) {
	    if (button.equals("Settings")) {
            return settings.isEnabled();
        }
        if (button.equals("Abilities")) {
            return abilities.isEnabled();
        }
        if (button.equals("Skills")) {
            return skills.isEnabled();
        }
        if (button.equals("Character")) {
            return character.isEnabled();
        }
        return false;
	}

}
