/*
 * Tracks experience and level per player name for each skill, with each skill kept in its own pair
 * of maps. levelCheck compares stored experience with the threshold for the current level; when it
 * is reached, it zeroes the experience and raises the level by one. notify picks an icon from the
 * tool tier of the new level and tells the player, either by Spoutcraft notification and sound or
 * by chat message. ALL has no maps of its own; getLevel answers it with the average of the five
 * skills.
 */
package net.evraria.guildcraft.managers;

import gnu.trove.map.hash.THashMap;

import net.evraria.guildcraft.GuildCraft;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.player.SpoutPlayer;

public class SkillManager {

	/**
	 * Looked up by plugin name when the manager is built, and used as the owner of the level-up
	 * sound.
	 */
	private GuildCraft plugin = (GuildCraft) Bukkit.getPluginManager().getPlugin("GuildCraft");

	/**
	 * ALL is a real case only in getLevel; the setters and levelCheck match no branch for it, and
	 * getExperience returns 0 for it.
	 */
	public enum SkillType {
		REPAIR,
		COMBAT,
		MINING,
		WOODCUTTING,
		FARMING,
		ALL;
	}

	private THashMap<String, Integer> repairExp = new THashMap<String, Integer>();
	private THashMap<String, Integer> combatExp = new THashMap<String, Integer>();
	private THashMap<String, Integer> miningExp = new THashMap<String, Integer>();
	private THashMap<String, Integer> woodcuttingExp = new THashMap<String, Integer>();
	private THashMap<String, Integer> farmingExp = new THashMap<String, Integer>();
	private THashMap<String, Integer> repairLevel = new THashMap<String, Integer>();
	private THashMap<String, Integer> combatLevel = new THashMap<String, Integer>();
	private THashMap<String, Integer> miningLevel = new THashMap<String, Integer>();
	private THashMap<String, Integer> woodcuttingLevel = new THashMap<String, Integer>();
	private THashMap<String, Integer> farmingLevel = new THashMap<String, Integer>();

	public SkillManager() {
	}

	/**
	 * Overwrites rather than adds; for COMBAT and MINING the stored value is also written to the
	 * plugin log.
	 */
	public void setExperience(Player player, SkillType skillType, int exp) {
		if (skillType.equals(SkillType.REPAIR)) {
			repairExp.put(player.getName(), exp);
		}

		if (skillType.equals(SkillType.COMBAT)) {
			combatExp.put(player.getName(), exp);
			GuildCraft.getLogger().log(combatExp.get(player.getName()));
		}

		if (skillType.equals(SkillType.MINING)) {
			miningExp.put(player.getName(), exp);
			GuildCraft.getLogger().log(miningExp.get(player.getName()));
		}

		if (skillType.equals(SkillType.WOODCUTTING)) {
			woodcuttingExp.put(player.getName(), exp);
		}

		if (skillType.equals(SkillType.FARMING)) {
			farmingExp.put(player.getName(), exp);
		}
	}

	/**
	 * Each branch unboxes a stored Integer, so a player with no value yet for that skill makes
	 * this throw NullPointerException.
	 */
	public int getExperience(Player player, SkillType skillType) {
		if (skillType.equals(SkillType.REPAIR)) {
			return repairExp.get(player.getName());
		}

		if (skillType.equals(SkillType.COMBAT)) {
			return combatExp.get(player.getName());
		}

		if (skillType.equals(SkillType.MINING)) {
			return miningExp.get(player.getName());
		}

		if (skillType.equals(SkillType.WOODCUTTING)) {
			return woodcuttingExp.get(player.getName());
		}

		if (skillType.equals(SkillType.FARMING)) {
			return farmingExp.get(player.getName());
		}
		return 0;
	}

	public void setLevel(Player player, SkillType skillType, int level) {

		if (skillType.equals(SkillType.REPAIR)) {
			repairLevel.put(player.getName(), level);
		}

		if (skillType.equals(SkillType.COMBAT)) {
			combatLevel.put(player.getName(), level);
		}

		if (skillType.equals(SkillType.MINING)) {
			miningLevel.put(player.getName(), level);
			GuildCraft.getLogger().log(miningLevel.get(player.getName()));
		}

		if (skillType.equals(SkillType.WOODCUTTING)) {
			woodcuttingLevel.put(player.getName(), level);
		}

		if (skillType.equals(SkillType.FARMING)) {
			farmingLevel.put(player.getName(), level);
		}
	}

	/**
	 * Follows the same unboxing rule as getExperience: reading a skill never set for the player
	 * throws NullPointerException.
	 */
	public int getLevel(Player player, SkillType skillType) {
		if (skillType.equals(SkillType.REPAIR)) {
			return repairLevel.get(player.getName());
		}

		if (skillType.equals(SkillType.COMBAT)) {
			return combatLevel.get(player.getName());
		}

		if (skillType.equals(SkillType.MINING)) {
			return miningLevel.get(player.getName());
		}

		if (skillType.equals(SkillType.WOODCUTTING)) {
			return woodcuttingLevel.get(player.getName());
		}

		if (skillType.equals(SkillType.FARMING)) {
			return farmingLevel.get(player.getName());
		}

		// ALL averages the five levels with integer division, so levels 3, 4, 5, 6 and 7 give 25 /
		// 5 = 5, and levels 1, 1, 1, 1, 2 give 6 / 5 = 1; any unset skill makes it throw, as a
		// single read does.
		if (skillType.equals(SkillType.ALL)) {
			int repair = getLevel(player, SkillType.REPAIR);

			int combat = getLevel(player, SkillType.COMBAT);

			int mining = getLevel(player, SkillType.MINING);

			int woodcutting = getLevel(player, SkillType.WOODCUTTING);

			int farming = getLevel(player, SkillType.FARMING);

			return (repair + combat + mining + woodcutting + farming) / 5;
		}

		return 1;
	}

	/**
	 * Raises at most one level per call. The experience needed is 900 plus 100 per current level,
	 * so a level 3 player needs 1200. Experience is set to 0 rather than reduced, so 1250 at level
	 * 3 yields level 4 with nothing carried over.
	 */
	public void levelCheck(Player player, SkillType skillType) {
		int level = getLevel(player, skillType);
		int exp = getExperience(player, skillType);
		// The cast requires the Player to be a SpoutPlayer; any other Player causes a
		// ClassCastException.
		SpoutPlayer splayer = (SpoutPlayer) player;

		if (skillType.equals(SkillType.REPAIR)) {
			if (exp >= 900 + (level * 100)) {
				// notify runs before setLevel because it shows getLevel + 1; calling it afterwards
				// would show a level one too high.
				notify(splayer, skillType);
				setLevel(player, skillType, level + 1);
				repairExp.put(player.getName(), 0);
			}
		}

		if (skillType.equals(SkillType.COMBAT)) {
			if (exp >= 900 + (level * 100)) {
				notify(splayer, skillType);
				combatExp.put(player.getName(), 0);
				setLevel(player, skillType, level + 1);
			}
		}

		if (skillType.equals(SkillType.MINING)) {
			if (exp >= 900 + (level * 100)) {
				notify(splayer, skillType);
				miningExp.put(player.getName(), 0);
				setLevel(player, skillType, level + 1);
			}
		}

		if (skillType.equals(SkillType.WOODCUTTING)) {
			if (exp >= 900 + (level * 100)) {
				notify(splayer, skillType);
				woodcuttingExp.put(player.getName(), 0);
				setLevel(player, skillType, level + 1);
			}
		}

		if (skillType.equals(SkillType.FARMING)) {

			if (exp >= 900 + (level * 100)) {
				notify(splayer, skillType);
				farmingExp.put(player.getName(), 0);
				setLevel(player, skillType, level + 1);
			}
		}
	}

	/**
	 * Chooses the icon by the upcoming level, getLevel + 1. The level blocks run in order, and a
	 * later match overwrites an earlier one.
	 */
	public void notify(SpoutPlayer splayer, SkillType skillType) {

		// REPAIR matches no tool branch, so it always keeps this iron block icon.
		Material material = Material.IRON_BLOCK;

		// This block picks wood below 25, but the stone and iron blocks below override it from 10
		// upward, so wood survives only for new levels below 10.
		if (getLevel(splayer, skillType) + 1 < 25) {
			if (skillType.equals(SkillType.COMBAT)) {
				material = Material.WOOD_SWORD;
			}

			if (skillType.equals(SkillType.FARMING)) {
				material = Material.WOOD_HOE;
			}

			if (skillType.equals(SkillType.MINING)) {
				material = Material.WOOD_PICKAXE;
			}

			if (skillType.equals(SkillType.WOODCUTTING)) {
				material = Material.WOOD_AXE;
			}
		}

		if (getLevel(splayer, skillType) + 1 < 20 && getLevel(splayer, skillType) + 1 >= 10) {
			if (skillType.equals(SkillType.COMBAT)) {
				material = Material.STONE_SWORD;
			}

			if (skillType.equals(SkillType.FARMING)) {
				material = Material.STONE_HOE;
			}

			if (skillType.equals(SkillType.MINING)) {
				material = Material.STONE_PICKAXE;
			}

			if (skillType.equals(SkillType.WOODCUTTING)) {
				material = Material.STONE_AXE;
			}
		}

		// Going from level 24 to 25 fails the wood test and lands here, giving an iron tool; going
		// from 19 to 20 also ends here, because the iron choice replaces the earlier wood one.
		if (getLevel(splayer, skillType) + 1 < 30 && getLevel(splayer, skillType) + 1 >= 20) {
			if (skillType.equals(SkillType.COMBAT)) {
				material = Material.IRON_SWORD;
			}

			if (skillType.equals(SkillType.FARMING)) {
				material = Material.IRON_HOE;
			}

			if (skillType.equals(SkillType.MINING)) {
				material = Material.IRON_PICKAXE;
			}

			if (skillType.equals(SkillType.WOODCUTTING)) {
				material = Material.IRON_AXE;
			}
		}

		if (getLevel(splayer, skillType) + 1 < 40 && getLevel(splayer, skillType) + 1 >= 30) {
			if (skillType.equals(SkillType.COMBAT)) {
				material = Material.GOLD_SWORD;
			}

			if (skillType.equals(SkillType.FARMING)) {
				material = Material.GOLD_HOE;
			}

			if (skillType.equals(SkillType.MINING)) {
				material = Material.GOLD_PICKAXE;
			}

			if (skillType.equals(SkillType.WOODCUTTING)) {
				material = Material.GOLD_AXE;
			}
		}

		if (getLevel(splayer, skillType) + 1 >= 40) {
			if (skillType.equals(SkillType.COMBAT)) {
				material = Material.DIAMOND_SWORD;
			}

			if (skillType.equals(SkillType.FARMING)) {
				material = Material.DIAMOND_HOE;
			}

			if (skillType.equals(SkillType.MINING)) {
				material = Material.DIAMOND_PICKAXE;
			}

			if (skillType.equals(SkillType.WOODCUTTING)) {
				material = Material.DIAMOND_AXE;
			}
		}

		// Spoutcraft clients get a notification with the icon plus a sound; other clients get a
		// chat line with the log prefix and no icon.
		if (splayer.isSpoutCraftEnabled()) {
			splayer.sendNotification("Level up!", skillType.toString() + " Level: " + ChatColor.DARK_GREEN + (getLevel(splayer, skillType) + 1), material);
			SpoutManager.getSoundManager().playCustomSoundEffect(plugin, splayer, "http://media.example/GuildCraft/Sounds/silverget.wav", false);
		} else {
			splayer.sendMessage(GuildCraft.getLogger().prefix + ChatColor.YELLOW + " Level up! " + skillType.toString() + " Level: " + ChatColor.DARK_GREEN + (getLevel(splayer, skillType) + 1));
		}
	}
}
