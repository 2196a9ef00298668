/*
 * Race selection popup: every race from config goes into a scrolling list, with alliance races
 * coloured green and rogue races dark red. A prompt label and a Continue button sit over the same
 * bordered gray 300x200 panel that CharacterMenu uses. getSelectedRace reads the title of the
 * chosen list item. removeWidgets detaches the list, prompt and button but leaves the border and
 * gradient attached.
 */
package net.evraria.guildcraft.gui;

import java.util.Set;

import net.evraria.guildcraft.GuildCraft;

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
import org.getspout.spoutapi.gui.Orientation;
import org.getspout.spoutapi.gui.RenderPriority;
import org.getspout.spoutapi.gui.ScrollBarPolicy;

public class Races extends GenericPopup {

    /**
     * The plugin is looked up by name when the popup is constructed and serves as the owner passed
     * to attachWidgets.
     */
    private GuildCraft plugin = (GuildCraft) Bukkit.getPluginManager().getPlugin("GuildCraft");
	private GenericListWidget list;
	private GenericLabel prompt;
	private GenericButton button;

	private GenericTexture border = new GenericTexture();
	private GenericGradient gradient = new GenericGradient();
	
	public Races() {
		list = new GenericListWidget();
		prompt = new GenericLabel(ChatColor.YELLOW + "Select a race to learn more about it!");
		button = new GenericButton("Continue");
		Set<String> races = GuildCraft.getConf().getRaces();
		// Alliance is checked first, so a race flagged as both alliance and rogue shows green. A
		// race flagged as neither keeps its uncoloured name.
		for (String race : races) {
			if (GuildCraft.getConf().isAlliance(race)) {
				list.addItem(new ListWidgetItem(ChatColor.GREEN + race, ""));
				continue;
			}
			if (GuildCraft.getConf().isRogue(race)) {
				list.addItem(new ListWidgetItem(ChatColor.DARK_RED + race, ""));
				continue;
			}
			list.addItem(new ListWidgetItem(race, ""));
		}
		// The list spans x=90 to 340 and y=50 to 175, inside the panel at x=65 to 365 and y=20 to
		// 220. Its vertical scroll bar is always shown.
		list.setX(90).setY(50);
		list.setWidth(250).setHeight(125);
		list.setScrollBarPolicy(Orientation.VERTICAL, ScrollBarPolicy.SHOW_ALWAYS);
		
		prompt.setWidth(-1).setHeight(-1);
		prompt.setX(125).setY(20);
		prompt.setPriority(RenderPriority.Lowest);
		
		button.setX(115).setY(30);
		button.setWidth(200).setHeight(20);
		
        border.setX(65).setY(20);
        border.setPriority(RenderPriority.High);
        border.setWidth(300).setHeight(200);
        border.setUrl("http://assets.example/GuildCraft/Images/HUD/blue.png");
        gradient.setTopColor(new Color(0.25F, 0.25F, 0.25F, 1.0F));
        gradient.setBottomColor(new Color(0.35F, 0.35F, 0.35F, 1.0F));
        gradient.setWidth(300).setHeight(200);
        gradient.setX(65).setY(20);
        gradient.setPriority(RenderPriority.Highest);
        setTransparent(true);
        
		attachWidgets(plugin, border, gradient, list, prompt,button);
	}
	
	/**
	 * The title includes any colour prefix added in the constructor, so alliance and rogue races
	 * come back with that prefix rather than as the bare config name.
	 */
	public String getSelectedRace() {
		return list.getSelectedItem().getTitle();
	}
	
	/**
	 * Border and gradient are not removed, so the empty panel stays on screen.
	 */
	public void removeWidgets() {
		removeWidget(list);
		removeWidget(prompt);
		removeWidget(button);
	}
}
