/*
 * Holds one mana amount per player name; setting replaces the stored value.
 */
package net.evraria.guildcraft.managers;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class MagicManager {

	public enum SpellType {
		BLINK;
	}

	private HashMap<String, Integer> mana = new HashMap<String, Integer>();

	public MagicManager() {

	}

	public void setMana(Player player, int amount) {
		mana.put(player.getName(), amount);
	}

	public int getMana(Player player) {
		// Unboxing throws NullPointerException for a player who was never given mana.
		return mana.get(player.getName());
	}
}
