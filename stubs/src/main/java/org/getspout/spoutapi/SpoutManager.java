/* Stand-in for SpoutAPI's SpoutManager, not the API itself: the managers GuildCraft calls. */
package org.getspout.spoutapi;

import org.getspout.spoutapi.keyboard.KeyBindingManager;
import org.getspout.spoutapi.material.MaterialManager;
import org.getspout.spoutapi.sound.SoundManager;

public final class SpoutManager {

	private static SoundManager soundManager;
	private static MaterialManager materialManager;
	private static KeyBindingManager keyBindingManager;

	private SpoutManager() {
	}

	/** Host side: fresh managers for a new server. */
	public static void reset() {
		soundManager = new SoundManager();
		materialManager = new MaterialManager();
		keyBindingManager = new KeyBindingManager();
	}

	public static SoundManager getSoundManager() {
		return soundManager;
	}

	public static MaterialManager getMaterialManager() {
		return materialManager;
	}

	public static KeyBindingManager getKeyBindingManager() {
		return keyBindingManager;
	}
}
