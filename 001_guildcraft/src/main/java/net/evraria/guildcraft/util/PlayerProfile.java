/*
 * Moves a player's mana, per-skill experience and level, and skill points between the config store
 * from GuildCraft.getConf() and the live magic and skill managers. create sets starting values for
 * a new player, load copies stored values into the managers, and save copies the managers' values
 * back into the config. shutDown runs save for every online player. load and save touch the same
 * fields for the same five skill types, so a new stat or skill has to be added to both, and to
 * create, or it drops out of the round trip.
 */
package net.evraria.guildcraft.util;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.manager.SkillManager.SkillType;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerProfile {
	
	/**
	 * Asks the config to create the profile entry, then gives the managers 20 mana, 0 experience
	 * and level 1 in each of the five skills, plus 1 skill point. Apart from createNewProfile,
	 * this method makes no config call. The config setters receive these starting values only when
	 * save runs for this player.
	 */
	public static void create(Player player) {
		GuildCraft.getLogger().log("Creating " + player.getName() + "'s profile...");
		GuildCraft.getConf().createNewProfile(player);
		
		// Mana manager
		GuildCraft.getMagicManager().setMana(player, 20);
		
		// Experience
		GuildCraft.getSkillManager().setExperience(player, SkillType.COMBAT, 0);
		GuildCraft.getSkillManager().setExperience(player, SkillType.FARMING, 0);
		GuildCraft.getSkillManager().setExperience(player, SkillType.MINING, 0);
		GuildCraft.getSkillManager().setExperience(player, SkillType.REPAIR, 0);
		GuildCraft.getSkillManager().setExperience(player, SkillType.WOODCUTTING, 0);
		
		// Level
		GuildCraft.getSkillManager().setLevel(player, SkillType.COMBAT, 1);
		GuildCraft.getSkillManager().setLevel(player, SkillType.FARMING, 1);
		GuildCraft.getSkillManager().setLevel(player, SkillType.MINING, 1);
		GuildCraft.getSkillManager().setLevel(player, SkillType.REPAIR, 1);
		GuildCraft.getSkillManager().setLevel(player, SkillType.WOODCUTTING, 1);
		
		// Skill Points
		GuildCraft.getSkillManager().setSkillPoints(player, 1);
		GuildCraft.getLogger().log("Profile created!");
	}
	
	/**
	 * Reads each value from the config and passes it to the matching manager setter, one read and
	 * one write per value. The managers end up holding exactly what the config returned, with no
	 * check or adjustment here.
	 */
	public static void load(Player player) {
		GuildCraft.getLogger().log("Loading " + player.getName() + "'s profile...");

		// Mana
		int mana = GuildCraft.getConf().getMana(player);
		GuildCraft.getMagicManager().setMana(player, mana);
		
		// Experience
		int combatExp = GuildCraft.getConf().getExperience(player, SkillType.COMBAT);
		GuildCraft.getSkillManager().setExperience(player, SkillType.COMBAT, combatExp);
		
		int farmingExp = GuildCraft.getConf().getExperience(player, SkillType.FARMING);
		GuildCraft.getSkillManager().setExperience(player, SkillType.FARMING, farmingExp);

		int miningExp = GuildCraft.getConf().getExperience(player, SkillType.MINING);
		GuildCraft.getSkillManager().setExperience(player, SkillType.MINING, miningExp);
		
		int repairExp = GuildCraft.getConf().getExperience(player, SkillType.REPAIR);
		GuildCraft.getSkillManager().setExperience(player, SkillType.REPAIR, repairExp);
		
		int woodcuttingExp = GuildCraft.getConf().getExperience(player, SkillType.WOODCUTTING);
		GuildCraft.getSkillManager().setExperience(player, SkillType.WOODCUTTING, woodcuttingExp);
		
		// Level
		int combatLevel = GuildCraft.getConf().getLevel(player, SkillType.COMBAT);
		GuildCraft.getSkillManager().setLevel(player, SkillType.COMBAT, combatLevel);
		
		int farmingLevel = GuildCraft.getConf().getLevel(player, SkillType.FARMING);
		GuildCraft.getSkillManager().setLevel(player, SkillType.FARMING, farmingLevel);

		int miningLevel = GuildCraft.getConf().getLevel(player, SkillType.MINING);
		GuildCraft.getSkillManager().setLevel(player, SkillType.MINING, miningLevel);

		int repairLevel = GuildCraft.getConf().getLevel(player, SkillType.REPAIR);
		GuildCraft.getSkillManager().setLevel(player, SkillType.REPAIR, repairLevel);
		
		int woodcuttingLevel = GuildCraft.getConf().getLevel(player, SkillType.WOODCUTTING);
		GuildCraft.getSkillManager().setLevel(player, SkillType.WOODCUTTING, woodcuttingLevel);
		
		// Skill Points
		int skillPoints = GuildCraft.getConf().getSkillPoints(player);
		GuildCraft.getSkillManager().setSkillPoints(player, skillPoints);
		
		GuildCraft.getLogger().log("Player Profile loaded!");
	}
	
	/**
	 * Mirror of load: reads each value from the managers and writes it to the config with the
	 * matching setter. The eleven values are mana, five experience totals, five levels and the
	 * skill point count.
	 */
	public static void save(Player player) {
		GuildCraft.getLogger().log("Saving " + player.getName() + "'s profile...");

		// Mana
		int mana = GuildCraft.getMagicManager().getMana(player);
		GuildCraft.getConf().setMana(player, mana);
		
		// Experience
		int combatExp = GuildCraft.getSkillManager().getExperience(player, SkillType.COMBAT);
		GuildCraft.getConf().setExperience(player, SkillType.COMBAT, combatExp);

		int farmingExp = GuildCraft.getSkillManager().getExperience(player, SkillType.FARMING);
		GuildCraft.getConf().setExperience(player, SkillType.FARMING, farmingExp);
		
		int miningExp = GuildCraft.getSkillManager().getExperience(player, SkillType.MINING);
		GuildCraft.getConf().setExperience(player, SkillType.MINING, miningExp);

		int repairExp = GuildCraft.getSkillManager().getExperience(player, SkillType.REPAIR);
		GuildCraft.getConf().setExperience(player, SkillType.REPAIR, repairExp);

		int woodcuttingExp = GuildCraft.getSkillManager().getExperience(player, SkillType.WOODCUTTING);
		GuildCraft.getConf().setExperience(player, SkillType.WOODCUTTING, woodcuttingExp);
		
		// Level
		int combatLevel = GuildCraft.getSkillManager().getLevel(player, SkillType.COMBAT);
		GuildCraft.getConf().setLevel(player, SkillType.COMBAT, combatLevel);
		
		int farmingLevel = GuildCraft.getSkillManager().getLevel(player, SkillType.FARMING);
		GuildCraft.getConf().setLevel(player, SkillType.FARMING, farmingLevel);

		int miningLevel = GuildCraft.getSkillManager().getLevel(player, SkillType.MINING);
		GuildCraft.getConf().setLevel(player, SkillType.MINING, miningLevel);
		
		int repairLevel = GuildCraft.getSkillManager().getLevel(player, SkillType.REPAIR);
		GuildCraft.getConf().setLevel(player, SkillType.REPAIR, repairLevel);
		
		int woodcuttingLevel = GuildCraft.getSkillManager().getLevel(player, SkillType.WOODCUTTING);
		GuildCraft.getConf().setLevel(player, SkillType.WOODCUTTING, woodcuttingLevel);
		
		
		// Skill Points
		int skillPoints = GuildCraft.getSkillManager().getSkillPoints(player);
		GuildCraft.getConf().setSkillPoints(player, skillPoints);
		
		GuildCraft.getLogger().log("Player Profile saved!");
	}
	
	/**
	 * Saves the players online at the moment of the call, one save per player, and logs once
	 * before the loop. With nobody online, only the log line is written. Players who already left
	 * are not saved here.
	 */
	public static void shutDown() {
		Player[] players = Bukkit.getServer().getOnlinePlayers();
		
		GuildCraft.getLogger().log("Saving Player Profiles...");
		
		for (Player player : players) {
			save(player);
		}
	}

}
