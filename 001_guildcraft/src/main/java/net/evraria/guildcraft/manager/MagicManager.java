/*
 * Keeps each player's mana and selected spell name in memory, keyed by player name, and hands
 * spell casting straight to the Spell object.
 */
package net.evraria.guildcraft.manager;

import java.util.HashMap;

import net.evraria.guildcraft.magic.Spell;

import org.bukkit.entity.Player;

public class MagicManager {

	public enum SpellType {
		BLINK
	}
	
	private HashMap<String, Integer> mana = new HashMap<String, Integer>();

	private HashMap<String, String> spellSelected = new HashMap<String, String>();

	public void setMana(Player player, int amount) {
		mana.put(player.getName(), amount);
	}

	/**
	 * Unboxing throws NullPointerException when no mana has been set for this player yet.
	 */
	public int getMana(Player player) {
		return mana.get(player.getName());
	}

	public void castSpell(Spell spell) {
		spell.cast();
	}

	public String getSelectedSpellName(Player player) {
		// Returns null when the player has not selected a spell.
		return spellSelected.get(player.getName());
	}

	public void setSelectedSpellName(Player player, String spell) {
		spellSelected.put(player.getName(), spell);
	}
	
}
