/* Stand-in for SpoutAPI's GenericGradient, not the API itself. */
package org.getspout.spoutapi.gui;

public class GenericGradient extends Widget {

	private Color top, bottom;

	public Widget setTopColor(Color color) {
		this.top = color;
		return this;
	}

	public Widget setBottomColor(Color color) {
		this.bottom = color;
		return this;
	}

	public Widget setColor(Color color) {
		setTopColor(color);
		return setBottomColor(color);
	}

	@Override
	public String toString() {
		return "Gradient[" + top + " to " + bottom + ", " + getWidth() + "x" + getHeight() + "]";
	}
}
