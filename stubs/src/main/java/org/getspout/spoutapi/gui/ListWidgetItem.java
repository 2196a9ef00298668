/* Stand-in for SpoutAPI's ListWidgetItem, not the API itself. */
package org.getspout.spoutapi.gui;

public class ListWidgetItem {

	private final String title, text;

	public ListWidgetItem(String title, String text) {
		this(title, text, null);
	}

	/**
	 * Unlike SpoutAPI, this stub drops the icon URL.
	 */
	public ListWidgetItem(String title, String text, String iconUrl) {
		this.title = title;
		this.text = text;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	@Override
	public String toString() {
		return title + " / " + text;
	}
}
