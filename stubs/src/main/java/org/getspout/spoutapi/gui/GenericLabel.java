/* Stand-in for SpoutAPI's GenericLabel, not the API itself. */
package org.getspout.spoutapi.gui;

public class GenericLabel extends Widget {

	private String text = "";

	public GenericLabel() {
	}

	public GenericLabel(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public Widget setText(String text) {
		this.text = text;
		return this;
	}

	@Override
	public String toString() {
		return "Label[" + text + "]";
	}
}
