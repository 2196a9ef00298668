/*
 * Stand-in for SpoutAPI's SpoutPlayer, not the API itself: a concrete player whose notifications, cape,
 * sounds and music are kept for the host to read, with the host calls (marked "Host side") that press
 * a key, select a list row and click a button as the Spoutcraft client would.
 */
package org.getspout.spoutapi.player;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.event.screen.ButtonClickEvent;
import org.getspout.spoutapi.gui.GenericButton;
import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.gui.GenericListWidget;
import org.getspout.spoutapi.gui.InGameHUD;
import org.getspout.spoutapi.gui.PopupScreen;
import org.getspout.spoutapi.gui.Widget;
import org.getspout.spoutapi.keyboard.Keyboard;

public class SpoutPlayer extends Player {

	/** A notification as it reached the client. */
	public static class Notification {
		public final String title, message;
		public final Material icon;

		Notification(String title, String message, Material icon) {
			this.title = title;
			this.message = message;
			this.icon = icon;
		}

		@Override
		public String toString() {
			return title + " | " + message + " | " + icon;
		}
	}

	private final boolean spoutCraft;
	private final InGameHUD mainScreen = new InGameHUD();
	private final List<Notification> notifications = new ArrayList<Notification>();
	private final List<String> sounds = new ArrayList<String>();
	private final List<String> music = new ArrayList<String>();
	private String cape;

	public SpoutPlayer(String name, boolean spoutCraft) {
		super(name);
		this.spoutCraft = spoutCraft;
	}

	public boolean isSpoutCraftEnabled() {
		return spoutCraft;
	}

	public InGameHUD getMainScreen() {
		return mainScreen;
	}

	/**
	 * Always recorded here; SpoutAPI sends nothing without Spoutcraft and throws on a title or
	 * message over 26 characters.
	 */
	public void sendNotification(String title, String message, Material toRender) {
		notifications.add(new Notification(title, message, toRender));
	}

	public void setCape(String url) {
		this.cape = url;
	}

	public String getCape() {
		return cape;
	}

	public List<Notification> getNotifications() {
		return notifications;
	}

	public List<String> getSounds() {
		return sounds;
	}

	public List<String> getMusic() {
		return music;
	}

	/** Host side: presses a key. */
	public void pressKey(Keyboard key) {
		SpoutManager.getKeyBindingManager().press(this, key);
	}

	/** Host side: selects the row of the active popup's list whose title reads as given; false if none. */
	public boolean select(String title) {
		for (Widget widget : widgets()) {
			if (widget instanceof GenericListWidget) {
				GenericListWidget list = (GenericListWidget) widget;
				for (int row = 0; row < list.getItems().size(); row++) {
					if (ChatColor.stripColor(list.getItems().get(row).getTitle()).equals(title)) {
						list.setSelection(row);
						return true;
					}
				}
			}
		}
		return false;
	}

	/** Host side: clicks the enabled button of the active popup that reads as given; false if none. */
	public boolean click(String text) {
		for (Widget widget : widgets()) {
			if (widget instanceof GenericButton && ((GenericButton) widget).isEnabled()
					&& ChatColor.stripColor(((GenericButton) widget).getText()).equals(text)) {
				Bukkit.getPluginManager().callEvent(new ButtonClickEvent(this, (GenericButton) widget));
				return true;
			}
		}
		return false;
	}

	private List<Widget> widgets() {
		List<Widget> found = new ArrayList<Widget>();
		PopupScreen popup = mainScreen.getActivePopup();
		if (popup != null) {
			collect(popup.getAttachedWidgets(), found);
		}
		return found;
	}

	private static void collect(List<Widget> widgets, List<Widget> found) {
		for (Widget widget : widgets) {
			found.add(widget);
			if (widget instanceof GenericContainer) {
				collect(((GenericContainer) widget).getChildren(), found);
			}
		}
	}
}
