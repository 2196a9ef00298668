/* Stand-in for SpoutAPI's Keyboard, not the API itself: the keys GuildCraft binds. */
package org.getspout.spoutapi.keyboard;

public enum Keyboard {
	KEY_C, KEY_H
}
