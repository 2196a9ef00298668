/*
 * Registers a cube custom block titled "Runite Ore" that drops a custom rune item when broken.
 * Through the Ore interface it reports the short name "runite", plus a frequency and maximum level
 * that are read once from the plugin configuration.
 */
package net.evraria.guildcraft.blocks;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.util.SpoutUtil;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class RuniteOreBlock extends GenericCubeCustomBlock implements Ore {

	private String nickname = "runite";
	/**
	 * Field initializers run in order after the superclass constructor, so nickname is already set
	 * when this is passed to the config lookups.
	 */
	private int frequency = GuildCraft.getConf().getOreFrequency(this);
	private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);
	
	public RuniteOreBlock(GuildCraft plugin) {
		super(plugin, "Runite Ore", "http://assets.example/GuildCraft/Images/Custom%20Blocks/runiteore.png", 16);
		setItemDrop(SpoutUtil.getCustomItemStack(SpoutUtil.rune));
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
