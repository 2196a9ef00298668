/*
 * Maps player names to a race through setRace and getRace.
 */
package net.evraria.guildcraft.managers;

import gnu.trove.map.hash.THashMap;

import org.bukkit.entity.Player;

public class RaceManager {

	public enum Race {
		DWARF,
		ELF,
		HUMAN,
		GOBLIN,
		ORC,
		TROLL,
		NONE;
	}

	private THashMap<String, Race> race = new THashMap<String, Race>();

	public RaceManager() {

	}

	public Race getRace(Player player) {
		// Returns null, not NONE, for a player whose race was never set.
		return race.get(player.getName());
	}

	public void setRace(Player player, Race raceType) {
		race.put(player.getName(), raceType);
	}

}
