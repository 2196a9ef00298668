/*
 * Holds each player's race choice in memory as pending, while the settled race is read and written
 * through the configuration object that GuildCraft.getConf() returns.
 */
package net.evraria.guildcraft.manager;

import java.util.HashMap;

import net.evraria.guildcraft.GuildCraft;

import org.bukkit.entity.Player;

public class RaceManager {

	private HashMap<String, String> racePending = new HashMap<String, String>();

	public void setPending(Player player, String race) {
		racePending.put(player.getName(), race);
	}

	public String getPending(Player player) {
		return racePending.get(player.getName());
	}

	public void setRace(Player player, String race) {
		GuildCraft.getConf().setRace(player, race);
	}

	public String getRace(Player player) {
		return GuildCraft.getConf().getRace(player);
	}
	
}
