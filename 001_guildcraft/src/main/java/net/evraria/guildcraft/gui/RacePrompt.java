/*
 * Container holding a three-line dark red warning that a race choice is permanent, with Confirm
 * and Back buttons stacked below it. Each child is placed at x=110 with Lowest priority, and the
 * container itself is set to zero size after the children are added.
 */
package net.evraria.guildcraft.gui;

import org.bukkit.ChatColor;
import org.getspout.spoutapi.gui.GenericButton;
import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.gui.GenericLabel;
import org.getspout.spoutapi.gui.RenderPriority;

public class RacePrompt extends GenericContainer {

	private GenericLabel warning;
	private GenericButton confirm;
	private GenericButton back;
	
	public RacePrompt() {
		// The colour code is appended again after each newline so that every line of the label
		// begins with it.
		warning = new GenericLabel(
				new StringBuilder()
						.append(ChatColor.DARK_RED)
						.append("NOTICE: Once selected, your race cannot be")
						.append('\n')
						.append(ChatColor.DARK_RED)
						.append("changed without permission from the server")
						.append('\n')
						.append(ChatColor.DARK_RED)
						.append("administrator!")
					.toString()
			);
		confirm = new GenericButton("Confirm");
		back = new GenericButton("Back");
		
		// Warning label
		warning.setWidth(-1).setHeight(-1);
		warning.setX(110).setY(75);
		warning.setPriority(RenderPriority.Lowest);
		
		// Confirm button
		confirm.setWidth(200).setHeight(20);
		// Confirm at y=125 and Back at y=150 are each 20 tall, leaving a 5-pixel gap. Both are 200
		// wide and span x=110 to 310.
		confirm.setX(110).setY(125);
		confirm.setPriority(RenderPriority.Lowest);
		
		// Back button
		back.setWidth(200).setHeight(20);
		back.setX(110).setY(150);
		back.setPriority(RenderPriority.Lowest);
		
		// Add children to container
		addChildren(warning, confirm, back);
		
		setWidth(0).setHeight(0);
	}

}
