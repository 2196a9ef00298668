/* Stand-in for SpoutAPI's Widget, not the API itself: keeps every value set on it; the host reads size and tooltip. */
package org.getspout.spoutapi.gui;

public abstract class Widget {

	private int x, y, width, height;
	private RenderPriority priority = RenderPriority.Normal;
	private String tooltip = "";

	public Widget setX(int x) {
		this.x = x;
		return this;
	}

	public Widget setY(int y) {
		this.y = y;
		return this;
	}

	public Widget setWidth(int width) {
		this.width = width;
		return this;
	}

	public Widget setHeight(int height) {
		this.height = height;
		return this;
	}

	public Widget setPriority(RenderPriority priority) {
		this.priority = priority;
		return this;
	}

	public Widget setTooltip(String tooltip) {
		this.tooltip = tooltip;
		return this;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getTooltip() {
		return tooltip;
	}
}
