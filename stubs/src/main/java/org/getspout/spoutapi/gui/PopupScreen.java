/* Stand-in for SpoutAPI's PopupScreen, not the API itself: close() takes it off the player's screen. */
package org.getspout.spoutapi.gui;

public abstract class PopupScreen extends Screen {

	private InGameHUD screen;
	private boolean transparent;

	void setScreen(InGameHUD screen) {
		this.screen = screen;
	}

	public PopupScreen setTransparent(boolean transparent) {
		this.transparent = transparent;
		return this;
	}

	public boolean close() {
		return screen != null && screen.closePopup(this);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + getAttachedWidgets();
	}
}
