package net.evraria.guildcraft.managers;

import java.util.HashMap;
import java.util.List;

import net.evraria.guildcraft.abilities.Ability;

import org.bukkit.entity.Player;

/**
 * Per-player ability lists keyed by player name.
 */
public class AbilityManager {

	private HashMap<String, List<Ability>> abilities = new HashMap<String, List<Ability>>();

	public AbilityManager() {

	}

	public List<Ability> getAbilities(Player player) {
		return abilities.get(player.getName());
	}

	public void addAbility(Player player, Ability ability) {
		// No list is created for an unseen player, so adding before a list exists throws
		// NullPointerException.
		List<Ability> list = abilities.get(player.getName());
		list.add(ability);
		abilities.put(player.getName(), list);
	}

	public boolean hasAbility(Player player, Ability ability) {
		// Also throws for players with no stored list.
		if (abilities.get(player.getName()).contains(ability)) {
			return true;
		} else {
			return false;
		}
	}
}
