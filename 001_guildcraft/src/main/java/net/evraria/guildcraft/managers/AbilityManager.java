/*
 * Keeps a list of abilities per player name: adding appends to that list and creates it on first
 * use, and lookups read the same list.
 */
package net.evraria.guildcraft.managers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.evraria.guildcraft.abilities.Ability;

import org.bukkit.entity.Player;

public class AbilityManager {

	private HashMap<String, List<Ability>> abilities = new HashMap<String, List<Ability>>();

	public AbilityManager() {

	}

	public List<Ability> getAbilities(Player player) {
		// Returns the stored list itself, or null for a player who has had no ability added.
		return abilities.get(player.getName());
	}

	/**
	 * Duplicates are kept, because the abilities are held in a list rather than a set.
	 */
	public void addAbility(Player player, Ability ability) {
		// An unseen player gets a new list.
		List<Ability> list = abilities.get(player.getName());
		if (list == null) {
			list = new ArrayList<Ability>();
		}
		list.add(ability);
		abilities.put(player.getName(), list);
	}

	public boolean hasAbility(Player player, Ability ability) {
		// A player with no stored list has none.
		if (abilities.containsKey(player.getName()) && abilities.get(player.getName()).contains(ability)) {
			return true;
		} else {
			return false;
		}
	}
}
