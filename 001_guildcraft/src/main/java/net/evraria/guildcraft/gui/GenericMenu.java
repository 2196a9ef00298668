/*
 * Draws the shared background frame used by the menus. A bordered texture 300 by 200 is placed at
 * (65, 20), and a dark grey vertical gradient 295 by 195 sits at the same origin, covering all but
 * a 5-pixel strip on the right and bottom edges.
 */
package net.evraria.guildcraft.gui;

import org.getspout.spoutapi.gui.Color;
import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.gui.GenericGradient;
import org.getspout.spoutapi.gui.GenericTexture;
import org.getspout.spoutapi.gui.RenderPriority;

public class GenericMenu extends GenericContainer {

	private GenericTexture border;
	private GenericGradient gradient;
	
	public GenericMenu() {
		this.gradient = new GenericGradient();
		this.border = new GenericTexture("http://assets.example/GuildCraft/Images/HUD/charmenu.png");
		border.setX(65).setY(20);
		border.setPriority(RenderPriority.High);
		// The next line overrides these values, so the border ends up 300 wide and 200 high.
		border.setWidth(60).setHeight(20);
		border.setHeight(200).setWidth(300);
		// The top colour is a quarter grey and the bottom a slightly lighter 0.35 grey, both fully
		// opaque.
		gradient.setTopColor(new Color(.25f,.25f, .25f,1f));
		gradient.setBottomColor(new Color(.35f,.35f,.35f,1f));
		gradient.setHeight(195).setWidth(295);
		gradient.setX(65).setY(20);
		gradient.setPriority(RenderPriority.Highest);
		this.setWidth(0).setHeight(0);
		this.addChildren(border, gradient);
	}
}
