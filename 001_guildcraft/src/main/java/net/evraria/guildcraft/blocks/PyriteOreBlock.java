/*
 * Registers a cube custom block titled "Pyrite Ore" with a remote texture of size 16. Through the
 * Ore interface it reports the short name "pyrite", plus a frequency and maximum level that are
 * read once from the plugin configuration when the block is built.
 */
package net.evraria.guildcraft.blocks;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class PyriteOreBlock extends GenericCubeCustomBlock implements Ore {
	
	private String nickname = "pyrite";
	/**
	 * Field initializers run in order after the superclass constructor, so nickname is already set
	 * when this is passed to the config lookups.
	 */
	private int frequency = GuildCraft.getConf().getOreFrequency(this);
	private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);
	private static String texture = "http://assets.example/GuildCraft/Images/Custom%20Blocks/pyriteore.png";
	
	public PyriteOreBlock(GuildCraft plugin) {
		super(plugin, "Pyrite Ore", texture, 16);
	}

	@Override
	public int getFrequency() {
		return frequency;
	}

	@Override
	public String getShortName() {
		return nickname;
	}

	@Override
	public int getMaxLevel() {
		return maxLevel;
	}
}
