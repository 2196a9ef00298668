/* Stand-in for SpoutAPI's GenericButton, not the API itself. */
package org.getspout.spoutapi.gui;

public class GenericButton extends Widget implements Button {

	private String text = "";
	private boolean enabled = true;

	public GenericButton() {
	}

	public GenericButton(String text) {
		this.text = text;
	}

	@Override
	public String getText() {
		return text;
	}

	public Widget setText(String text) {
		this.text = text;
		return this;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	public Widget setEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	@Override
	public String toString() {
		return "Button[" + text + (enabled ? "" : ", disabled") + "]";
	}
}
