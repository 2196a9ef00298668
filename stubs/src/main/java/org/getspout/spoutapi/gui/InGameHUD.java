/* Stand-in for SpoutAPI's InGameHUD, not the API itself: a player's main screen, with at most one active popup. */
package org.getspout.spoutapi.gui;

public class InGameHUD extends Screen {

	private PopupScreen activePopup;

	/** Refused while another popup is open. */
	public boolean attachPopupScreen(PopupScreen popup) {
		if (activePopup != null) {
			return false;
		}
		activePopup = popup;
		popup.setScreen(this);
		return true;
	}

	public PopupScreen getActivePopup() {
		return activePopup;
	}

	boolean closePopup(PopupScreen popup) {
		if (activePopup != popup) {
			return false;
		}
		activePopup = null;
		return true;
	}
}
