/*
 * Tracks experience and level for each of five skills, plus a pool of skill points, per player
 * name, with each skill in its own Trove hash map. Callers set experience and then call
 * levelCheck, which compares it with the threshold for the current level. On a level-up,
 * levelCheck notifies the player, zeroes that skill's experience, raises the level and adds one
 * skill point. notify picks a tool icon by the new level and shows it through Spout to Spoutcraft
 * clients, or sends chat text to other clients. A player needs entries for a skill's experience
 * and level, and for skill points, before levelCheck, because the getters unbox their map values.
 */
package net.evraria.guildcraft.manager;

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
	 * Looked up by name at construction and used as the owner of the level-up sound.
	 */
	private GuildCraft plugin = (GuildCraft) Bukkit.getPluginManager().getPlugin("GuildCraft");
	
	/**
	 * ALL stands for every skill at once, and only getLevel gives it a meaning; the setters ignore
	 * it and getExperience returns 0 for it.
	 */
	public enum SkillType {
		REPAIR, COMBAT, MINING, WOODCUTTING, FARMING, ALL
	}
	
	private THashMap<String, Integer> skillPoints = new THashMap<String, Integer>();
	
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

	/**
	 * Exactly one branch runs for each concrete skill; ALL matches none of them, so nothing is
	 * stored for it.
	 */
	public void setExperience(Player player, SkillType skillType, int exp) {
		if (skillType.equals(SkillType.REPAIR)) {
			repairExp.put(player.getName(), exp);
		}
		if (skillType.equals(SkillType.COMBAT)) {
			combatExp.put(player.getName(), exp);
		}
		if (skillType.equals(SkillType.MINING)) {
			miningExp.put(player.getName(), exp);
		}
		if (skillType.equals(SkillType.WOODCUTTING)) {
			woodcuttingExp.put(player.getName(), exp);
		}
		if (skillType.equals(SkillType.FARMING)) {
			farmingExp.put(player.getName(), exp);
		}
	}

	/**
	 * Unboxing throws NullPointerException if the player has no entry for the skill.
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

		// Reached only for ALL, so ALL reports no experience.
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
		}
		if (skillType.equals(SkillType.WOODCUTTING)) {
			woodcuttingLevel.put(player.getName(), level);
		}
		if (skillType.equals(SkillType.FARMING)) {
			farmingLevel.put(player.getName(), level);
		}
	}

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
		// Takes the mean of the five levels with integer division: levels 3, 4, 5, 6 and 7 give 25
		// / 5 = 5, while 1, 1, 1, 1 and 2 give 6 / 5 = 1.
		if (skillType.equals(SkillType.ALL)) {
			int repair = getLevel(player, SkillType.REPAIR);
			int combat = getLevel(player, SkillType.COMBAT);
			int mining = getLevel(player, SkillType.MINING);
			int woodcutting = getLevel(player, SkillType.WOODCUTTING);
			int farming = getLevel(player, SkillType.FARMING);
			return (repair + combat + mining + woodcutting + farming)
					/ 5;
		}
		return 1;
	}

	// A level up needs 900 + 100 * current level experience; it resets the experience and grants a skill point
	public void levelCheck(Player player, SkillType skillType) {
		// Example: at level 3 the threshold is 900 + 300 = 1200, so with 1250 experience the
		// player reaches level 4 and the spare 50 is lost. One call raises at most one level, even
		// if the experience would cover several.
		int level = getLevel(player, skillType);
		int exp = getExperience(player, skillType);
		// The cast assumes the Bukkit player object is a SpoutPlayer; any other implementation
		// throws ClassCastException.
		SpoutPlayer splayer = (SpoutPlayer) player;
		if (skillType.equals(SkillType.REPAIR)) {
			if (exp >= 900 + (level * 100)) {
				// notify runs before setLevel because it shows getLevel + 1 as the new level;
				// after the update it would show one level too many.
				notify(splayer, skillType);
				setLevel(player, skillType, (level + 1));
				repairExp.put(player.getName(), 0);
				// Needs an existing skill point entry, because the stored Integer is unboxed
				// before one is added.
				skillPoints.put(splayer.getName(), skillPoints.get(splayer.getName()) + 1);
			}
		}
		if (skillType.equals(SkillType.COMBAT)) {
			if (exp >= 900 + (level * 100)) {
				notify(splayer, skillType);
				combatExp.put(player.getName(), 0);
				setLevel(player, skillType, (level + 1));
				skillPoints.put(splayer.getName(), skillPoints.get(splayer.getName()) + 1);
			}
		}
		if (skillType.equals(SkillType.MINING)) {
			if (exp >= 900 + (level * 100)) {
				notify(splayer, skillType);
				miningExp.put(player.getName(), 0);
				setLevel(player, skillType, (level + 1));
				skillPoints.put(splayer.getName(), skillPoints.get(splayer.getName()) + 1);
			}
		}
		if (skillType.equals(SkillType.WOODCUTTING)) {
			if (exp >= 900 + (level * 100)) {
				notify(splayer, skillType);
				woodcuttingExp.put(player.getName(), 0);
				setLevel(player, skillType, (level + 1));
				skillPoints.put(splayer.getName(), skillPoints.get(splayer.getName()) + 1);
			}
		}
		if (skillType.equals(SkillType.FARMING)) {
			if (exp >= 900 + (level * 100)) {
				notify(splayer, skillType);
				farmingExp.put(player.getName(), 0);
				setLevel(player, skillType, (level + 1));
				skillPoints.put(splayer.getName(), skillPoints.get(splayer.getName()) + 1);
			}
		}
	}

	public void notify(SpoutPlayer splayer, SkillType skillType) {
		// The icon starts as an iron block, and REPAIR always keeps it because no branch below
		// handles that skill.
		Material material = Material.IRON_BLOCK;
		// Tiers are tested on the level about to be reached, and later blocks overwrite earlier
		// ones. Wood applies below 10, stone from 10 to 19, iron from 20 to 29 (overriding the
		// wood set for 20 to 24), gold from 30 to 39 and diamond from 40 up. For example, mining
		// going to level 22 first sets a wooden pickaxe, then an iron one.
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
		if (getLevel(splayer, skillType) + 1 < 20
				&& getLevel(splayer, skillType) + 1 >= 10) {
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
		if (getLevel(splayer, skillType) + 1 < 30
				&& getLevel(splayer, skillType) + 1 >= 20) {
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
		if (getLevel(splayer, skillType) + 1 < 40
				&& getLevel(splayer, skillType) + 1 >= 30) {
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
		// Spoutcraft clients get a pop-up notification with the icon and a custom sound loaded
		// from a URL; other clients get a chat line behind the logger's prefix instead.
		if (splayer.isSpoutCraftEnabled()) {
			splayer.sendNotification("Level up!", skillType.toString() + " Level: "
					+ ChatColor.DARK_GREEN + (getLevel(splayer, skillType) + 1),
					material);
			SpoutManager
					.getSoundManager()
					.playCustomSoundEffect(
							plugin,
							splayer,
							"http://files.example/GuildCraft/Sounds/silverget.wav",
							false);
		} else {
			splayer.sendMessage(GuildCraft.getLogger().prefix
					+ ChatColor.YELLOW + " Level up! " + skillType.toString()
					+ " Level: " + ChatColor.DARK_GREEN
					+ (getLevel(splayer, skillType) + 1));
		}
	}
	
	public void setSkillPoints(Player player, int points) {
		skillPoints.put(player.getName(), points);
	}
	
	public int getSkillPoints(Player player) {
		// Throws NullPointerException when no points were set for the player, because the stored
		// Integer is unboxed.
		return skillPoints.get(player.getName());
	}

}
