/* Stand-in for SpoutAPI's Color, not the API itself. */
package org.getspout.spoutapi.gui;

public class Color {

	private final float red, green, blue, alpha;

	public Color(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	@Override
	public String toString() {
		return red + "," + green + "," + blue + "," + alpha;
	}
}
