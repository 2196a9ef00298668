/*
 * Stores the plugin's settings and its per-player data in two YAML files, each wrapped by its own
 * ConfigurationHandler. initialize must run before any getter: it loads both files, registers
 * default values, copies those defaults into the loaded data and saves, so missing keys appear on
 * disk. Every accessor builds a dotted path from its arguments and reads or writes through the
 * matching handler. Player data lives under "users.<player name>" in the users file, and
 * createNewProfile fills that subtree with starting values. Most setters save straight after
 * writing, so each change goes to disk at once.
 */
package net.evraria.guildcraft.configuration;

import java.util.Set;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.abilities.Ability;
import net.evraria.guildcraft.block.Ore;
import net.evraria.guildcraft.manager.SkillManager;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Configuration {
	
	// Variables
	
	private GuildCraft plugin = (GuildCraft) Bukkit.getPluginManager().getPlugin("GuildCraft");
	
	/**
	 * Settings file: spells, races, ore generation, join music and economy items. The second
	 * argument is a header text for the file.
	 */
	private final ConfigurationHandler config = 
		new ConfigurationHandler("plugins/GuildCraft/config.yml", "GuildCraft configuration file");
	
	/**
	 * Per-player file; each player's record sits under "users." followed by the player's name.
	 */
	private final ConfigurationHandler users = 
		new ConfigurationHandler("plugins/GuildCraft/users.yml", "GuildCraft users");
	
	/**
	 * Order matters: loading first keeps values already on disk, then defaults are registered and
	 * copied in, and saving last writes the merged result to both files.
	 */
	public void initialize() {
		config.load();
		users.load();
		
		addDefaults();
		
		config.copyDefaults(true);
		users.copyDefaults(true);
		
		config.save();
		users.save();
	}
	
	/**
	 * Registers defaults for both files. In the users file they sit under the sample name
	 * "exampleplayer" and show the layout that createNewProfile writes for a real player.
	 */
	public void addDefaults() {
		// Magical Spells
		config.addDefault("magic.spells.Blink.consumed mana", 5);
		// Spell keys contain spaces, such as "consumed mana", and getConsumedMana, getRange and
		// getPower must use the same spelling. Of these spells, only Forcepush gets a "power"
		// default.
		config.addDefault("magic.spells.Blink.range", 20);
		config.addDefault("magic.spells.Fireball.consumed mana", 10);
		config.addDefault("magic.spells.Fireball.range", 20);
		config.addDefault("magic.spells.Forcepush.consumed mana", 10);
		config.addDefault("magic.spells.Forcepush.range", 20);
		config.addDefault("magic.spells.Forcepush.power", 20);
		config.addDefault("magic.spells.Frost.consumed mana", 3);
		config.addDefault("magic.spells.Frost.range", 20);
	
		// Races
		config.addDefault("races.Dwarf.skin", "<url>");
		// Each race has an alliance flag and a rogue flag, and every default race sets exactly one
		// of them to true. The race names here are the keys that getRaces returns.
		config.addDefault("races.Dwarf.side.alliance", true);
		config.addDefault("races.Dwarf.side.rogue", false);
		
		config.addDefault("races.Elf.skin", "<url>");
		config.addDefault("races.Elf.side.alliance", true);
		config.addDefault("races.Elf.side.rogue", false);
		
		config.addDefault("races.Human.skin", "<url>");
		config.addDefault("races.Human.side.alliance", true);
		config.addDefault("races.Human.side.rogue", false);
		
		config.addDefault("races.Goblin.skin", "<url>");
		config.addDefault("races.Goblin.side.alliance", false);
		config.addDefault("races.Goblin.side.rogue", true);
		
		config.addDefault("races.Orc.skin", "<url>");
		config.addDefault("races.Orc.side.alliance", false);
		config.addDefault("races.Orc.side.rogue", true);
		
		config.addDefault("races.Troll.skin", "<url>");
		config.addDefault("races.Troll.side.alliance", false);
		config.addDefault("races.Troll.side.rogue", true);
		
		// Ores
		config.addDefault("world generation.ores.cobalt.frequency", 100);
		// Read by getOreFrequency and getOreMaxLevel through ore.getShortName(), so short names
		// must equal these lowercase keys, such as "cobalt".
		config.addDefault("world generation.ores.cobalt.max level", 50);
		
		config.addDefault("world generation.ores.copper.frequency", 125);
		config.addDefault("world generation.ores.copper.max level", 100);
		
		config.addDefault("world generation.ores.emerald.frequency", 75);
		config.addDefault("world generation.ores.emerald.max level", 25);
		
		config.addDefault("world generation.ores.mithral.frequency", 125);
		config.addDefault("world generation.ores.mithral.max level", 100);
		
		config.addDefault("world generation.ores.pyrite.frequency", 50);
		config.addDefault("world generation.ores.pyrite.max level", 25);
		
		config.addDefault("world generation.ores.ruby.frequency", 75);
		config.addDefault("world generation.ores.ruby.max level", 50);
		
		config.addDefault("world generation.ores.runite.frequency", 100);
		config.addDefault("world generation.ores.runite.max level", 75);
		
		config.addDefault("world generation.ores.silver.frequency", 125);
		config.addDefault("world generation.ores.silver.max level", 75);
		
		config.addDefault("world generation.ores.tin.frequency", 125);
		config.addDefault("world generation.ores.tin.max level", 100);
		
		// General settings
		config.addDefault("music-on-join", "http://files.example/GuildCraft/Music/GuildCraft.wav");
		
		// Economy
		// Counters
		// The texture's url, width and height are children of one key, since a YAML node can't be
		// both a string and a section.
		config.addDefault("economy.counter-texture.url", "http://files.example/GuildCraft/Images/Custom%20Items/greenrupee.png");
		config.addDefault("economy.counter-texture.width", 16);
		config.addDefault("economy.counter-texture.height", 16);
		
		// Custom Items
		config.addDefault("economy.item1.name", "Green Rupee");
		// The number after "item" is the id passed to the item getters and setters. For example,
		// id 2 builds "economy.item2.name", which defaults to "Blue Rupee", with worth 5 and luck
		// 15.
		config.addDefault("economy.item1.texture", "http://files.example/GuildCraft/Images/Custom%20Items/greenrupee.png");
		config.addDefault("economy.item1.sound", "http://files.example/GuildCraft/Sounds/rupeeget.wav");
		config.addDefault("economy.item1.worth", 1);
		config.addDefault("economy.item1.luck", 20);
		
		config.addDefault("economy.item2.name", "Blue Rupee");
		config.addDefault("economy.item2.texture", "http://files.example/GuildCraft/Images/Custom%20Items/bluerupee.png");
		config.addDefault("economy.item2.sound", "http://files.example/GuildCraft/Sounds/rupeeget.wav");
		config.addDefault("economy.item2.worth", 5);
		config.addDefault("economy.item2.luck", 15);
		
		config.addDefault("economy.item3.name", "Red Rupee");
		config.addDefault("economy.item3.texture", "http://files.example/GuildCraft/Images/Custom%20Items/redrupee.png");
		config.addDefault("economy.item3.sound", "http://files.example/GuildCraft/Sounds/rupeeget.wav");
		config.addDefault("economy.item3.worth", 20);
		config.addDefault("economy.item3.luck", 10);
		
		config.addDefault("economy.item4.name", "Purple Rupee");
		config.addDefault("economy.item4.texture", "http://files.example/GuildCraft/Images/Custom%20Items/purplerupee.png");
		config.addDefault("economy.item4.sound", "http://files.example/GuildCraft/Sounds/rupeeget.wav");
		config.addDefault("economy.item4.worth", 50);
		config.addDefault("economy.item4.luck", 5);
		
		// User default values
		users.addDefault("users.exampleplayer.race", "None");
		// A new player starts with 20 mana, the same value createNewProfile writes.
		users.addDefault("users.exampleplayer.mana", 20); 
		
		// Warp
		users.addDefault("users.exampleplayer.warp.world", "world");
		users.addDefault("users.exampleplayer.warp.x", 0); 
		users.addDefault("users.exampleplayer.warp.y", 0); 
		users.addDefault("users.exampleplayer.warp.z", 0); 
		
		// Skills
		users.addDefault("users.exampleplayer.skills.points", 1); 
		// Skill keys are upper case because getLevel and getExperience build paths from
		// SkillType.toString(); MINING, for example, reads "skills.MINING.level".
		users.addDefault("users.exampleplayer.skills.REPAIR.experience", 0);
		users.addDefault("users.exampleplayer.skills.REPAIR.level", 1); 
		users.addDefault("users.exampleplayer.skills.COMBAT.experience", 0);
		users.addDefault("users.exampleplayer.skills.COMBAT.level", 1); 
		users.addDefault("users.exampleplayer.skills.MINING.experience", 0);
		users.addDefault("users.exampleplayer.skills.MINING.level", 1); 
		users.addDefault("users.exampleplayer.skills.WOODCUTTING.experience", 0);
		users.addDefault("users.exampleplayer.skills.WOODCUTTING.level", 1); 
		users.addDefault("users.exampleplayer.skills.FARMING.experience", 0);
		users.addDefault("users.exampleplayer.skills.FARMING.level", 1); 
		
		// Abilities
		users.addDefault("users.exampleplayer.abilities.Sneak.tier", 0);
		users.addDefault("users.exampleplayer.abilities.Assassin.tier", 0);
		users.addDefault("users.exampleplayer.abilities.Leap of Faith.tier", 0);
		users.addDefault("users.exampleplayer.abilities.Drain Life.tier", 0);
		
		// Spells
		users.addDefault("users.exampleplayer.spells.Blink.known", true);
		users.addDefault("users.exampleplayer.spells.Fireball.known", true);
		users.addDefault("users.exampleplayer.spells.Forcepush.known", true);
	}
	
	public String getMusic() {
		return config.getString("music-on-join");
	}
	
	public String getCounterTexture() {
		return config.getString("economy.counter-texture.url");
	}
	
	public int getCounterWidth() {
		return config.getInt("economy.counter-texture.width");
	}
	
	public int getCounterHeight() {
		return config.getInt("economy.counter-texture.height");
	}
	
	/**
	 * Like the other economy setters, this writes and then saves the settings file, so each edit
	 * goes to disk on its own.
	 */
	public void setCounterTexture(String url) {
		config.setString("economy.counter-texture.url", url);
		config.save();
	}
	
	/**
	 * The id is concatenated into the path as it is; an id with no matching "economy.itemN"
	 * section reads a key that addDefaults never created.
	 */
	public String getItemName(int id) {
		return config.getString("economy.item" + id + ".name");
	}
	
	public void setItemName(int id, String name) {
		config.setString("economy.item" + id + ".name", name);
		config.save();
	}
	
	public String getItemTexture(int id) {
		return config.getString("economy.item" + id + ".texture");
	}
	
	public void setItemTexture(int id, String url) {
		config.setString("economy.item" + id + ".texture", url);
		config.save();
	}
	
	public String getItemSound(int id) {
		return config.getString("economy.item" + id + ".sound");
	}
	
	public void setItemSound(int id, String url) {
		config.setString("economy.item" + id + ".sound", url);
		config.save();
	}
	
	public int getItemWorth(int id) {
		return config.getInt("economy.item" + id + ".worth");
	}
	
	public void setItemWorth(int id, int worth) {
		config.setInt("economy.item" + id + ".worth", worth);
		config.save();
	}
	
	public int getItemLuck(int id)  {
		return config.getInt("economy.item" + id + ".luck");
	}
	
	public void setItemLuck(int id, int luck) {
		config.setInt("economy.item" + id + ".luck", luck);
		config.save();
	}
	
	/**
	 * All player lookups key on getName(); the record read is the one under "users.<name>".
	 */
	public String getRace(Player player) {
		return users.getString("users." + player.getName() + ".race");
	}
	
	public void setRace(Player player, String race) {
		users.setString("users." + player.getName() + ".race", race);
		users.save();
	}
	
	/**
	 * A player named "Kira" with MINING reads "users.Kira.skills.MINING.level".
	 */
	public int getLevel(Player player, 
			SkillManager.SkillType skillType) {
		return users.getInt("users." + player.getName() + ".skills." + 
					skillType.toString() + ".level");
	}
	
	public void setLevel(Player player, 
			SkillManager.SkillType skillType, int level) {
		users.setInt("users." + player.getName() + ".skills." + 
				skillType.toString() + ".level", level);
		users.save();
	}
	
	public int getExperience(Player player, 
			SkillManager.SkillType skillType) {
		return users.getInt("users." + player.getName() + ".skills." + 
					skillType.toString() + ".experience");
	}
	
	public void setExperience(Player player, 
			SkillManager.SkillType skillType, int exp) {
		users.setInt("users." + player.getName() + ".skills." + 
			skillType.toString() + ".experience", exp);
		users.save();
	}
	
	public int getMana(Player player) {
		return users.getInt("users." + player.getName() + ".mana");
	}
	
	public void setMana(Player player, int mana) {
		users.setInt("users." + player.getName() + ".mana", mana);
		users.save();
	}
	
	/**
	 * Reads any path, but only from the settings file, never from the users file.
	 */
	public String getString(String path) {
		return config.getString(path);
	}
	
	/**
	 * The stored world name is resolved through the server. Bukkit's getWorld returns null when no
	 * loaded world has that name.
	 */
	public World getWarpWorld(Player player) {
		String worldName = 
			users.getString("users." + player.getName() + ".warp.world");
		return this.plugin.getServer().getWorld(worldName);
	}
	
	/**
	 * Read as a double so it matches the doubles that setWarp stores.
	 */
	public double getWarpX(Player player) {
		return users.getDouble("users." + player.getName() + ".warp.x");
	}
	
	public double getWarpY(Player player) {
		return users.getDouble("users." + player.getName() + ".warp.y");
	}
	
	public double getWarpZ(Player player) {
		return users.getDouble("users." + player.getName() + ".warp.z");
	}
	
	/**
	 * Writes the world name and all three coordinates, then saves the users file once for the
	 * whole warp.
	 */
	public void setWarp(Player player, World world, 
			double x, double y, double z) {
		users.setString(
				"users." + player.getName() + ".warp.world", 
				world.getName());
		users.setDouble("users." + player.getName() + ".warp.x", x);
		users.setDouble("users." + player.getName() + ".warp.y", y);
		users.setDouble("users." + player.getName() + ".warp.z", z);
		users.save();
	}
	
	/**
	 * The path is built from the ore's short name, the same one the getters use, so a value set
	 * here is the one getOreFrequency returns.
	 */
	public void setOreFrequency(Ore ore, int frequency) {
		config.setInt(
				"world generation.ores." + ore.getShortName() + 
				".frequency", frequency);
		config.save();
	}
	
	public int getOreFrequency(Ore ore) {
		return config.getInt(
			"world generation.ores." + ore.getShortName() + ".frequency");
	}
	
	public int getAbilityTier(Player player, Ability ability) {
		return users.getInt(
				"users." + player.getName() + ".abilities." + 
				ability.getName() + ".tier");
	}
	
	/**
	 * Unlike the other user setters, this one does not call save, so the tier reaches disk only on
	 * the next users.save() made by another setter or by createNewProfile.
	 */
	public void setAbilityTier(Player player, 
			Ability ability, int tier) {
		users.setInt(
			"users." + player.getName() + ".abilities." + 
			ability.getName() + ".tier", tier);
	}
	
	public int getOreMaxLevel(Ore ore) {
		return config.getInt(
			"world generation.ores." + ore.getShortName() + 
			".max level");
	}
	
	public int getSkillPoints(Player player) {
		return users.getInt("users." + player.getName() + ".skills.points");
	}
	
	public void setSkillPoints(Player player, int points) {
		users.setInt("users." + player.getName() + ".skills.points", points);
		users.save();
	}
	
	/**
	 * getKeys(false) returns only the direct children of "races", which are the race names such as
	 * "Dwarf", not their nested skin and side keys.
	 */
	public Set<String> getRaces() {
		return config.getConfigurationSection("races").getKeys(false);
	}
	
	/**
	 * The race string is put into the path as given, so case must match the keys, such as "Elf".
	 */
	public boolean isAlliance(String race) {
		return config.getBoolean("races." + race + ".side.alliance");
	}
	
	public boolean isRogue(String race) {
		return config.getBoolean("races." + race + ".side.rogue");
	}
	
	/**
	 * The spell name must match a key under "magic.spells", such as "Fireball", which gives 10 by
	 * default.
	 */
	public int getConsumedMana(String spellName) {
		return config.getInt("magic.spells." + spellName + 
				".consumed mana");
	}
	
	public int getPower(String spellName) {
		return config.getInt("magic.spells." + spellName + 
				".power");
	}
	
	public int getRange(String spellName) {
		return config.getInt("magic.spells." + spellName + 
				".range");
	}
	
	public boolean isSpellKnown(Player player, String spellName) {
		return users.getBoolean(
				"users." + player.getName() + ".spells." + 
				spellName + ".known");
	}
	
	/**
	 * Overwrites the player's record with starting values: race "None", 20 mana, one skill point,
	 * every skill at level 1 with no experience, and every ability at tier 0. All of it is saved
	 * once at the end.
	 */
	public void createNewProfile(Player player) {
		users.setString("users." + player.getName() + 
				".race", "None");
		users.setInt("users." + player.getName() + 
				".mana", 20);
		// The warp world is stored as null, so no warp world is recorded until setWarp writes a
		// real one.
		users.setString(
				"users." + player.getName() + 
				".warp.world", null);
		users.setInt(
				"users." + player.getName() + 
				".warp.x", 0); 
		users.setInt(
				"users." + player.getName() + 
				".warp.y", 0); 
		users.setInt(
				"users." + player.getName() + 
				".warp.z", 0);
		users.setInt(
				"users." + player.getName() + ".skills.points", 
				1);
		users.setInt(
			"users." + player.getName() + 
			".skills.REPAIR.experience", 0);
		users.setInt(
			"users." + player.getName() + 
			".skills.REPAIR.level", 
			1); 
		users.setInt(
			"users." + player.getName() + 
			".skills.COMBAT.experience", 0);
		users.setInt(
			"users." + player.getName() + 
			".skills.COMBAT.level", 
			1); 
		users.setInt(
			"users." + player.getName() + 
			".skills.MINING.experience", 0);
		users.setInt(
			"users." + player.getName() + 
			".skills.MINING.level", 
			1); 
		users.setInt(
			"users." + player.getName() + 
			".skills.WOODCUTTING.experience", 
			0);
		users.setInt(
			"users." + player.getName() + 
			".skills.WOODCUTTING.level", 
			1); 
		users.setInt(
			"users." + player.getName() + 
			".skills.FARMING.experience", 0);
		users.setInt(
			"users." + player.getName() + 
			".skills.FARMING.level", 
			1);
		users.setInt(
			"users." + player.getName() + 
			".abilities.Sneak.tier", 0);
		users.setInt(
			"users." + player.getName() + 
			".abilities.Assassin.tier", 0);
		users.setInt(
			"users." + player.getName() + 
			".abilities.Leap of Faith.tier", 
			0);
		users.setInt(
			"users." + player.getName() + 
			".abilities.Drain Life.tier", 0);
		// The spell flags go through addDefault rather than a setter, so false is registered as a
		// default for this player's paths instead of being set directly.
		users.addDefault(
			"users." + player.getName() + 
			".spells.Blink.known", false);
		users.addDefault(
			"users." + player.getName() + 
			".spells.Fireball.known", false);
		users.addDefault(
			"users." + player.getName() + 
			".spells.Forcepush.known", false);
		users.save();
	}
}
