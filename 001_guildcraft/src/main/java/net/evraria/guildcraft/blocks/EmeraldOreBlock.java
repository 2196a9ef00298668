/*
 * Registers a cube custom block titled "Emerald Ore" that drops a custom emerald item when broken.
 * Through the Ore interface it reports the short name "emerald", plus a frequency and maximum
 * level that are read once from the plugin configuration at construction.
 */
package net.evraria.guildcraft.blocks;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.util.SpoutUtil;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class EmeraldOreBlock extends GenericCubeCustomBlock implements Ore {
	
	private String nickname = "emerald";
	/**
	 * Field initializers run in order after the superclass constructor, so nickname is already set
	 * when this is passed to the config lookups.
	 */
	private int frequency = GuildCraft.getConf().getOreFrequency(this);
	private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);
	private static String texture = "http://assets.example/GuildCraft/Images/Custom%20Blocks/emeraldore.png";
	
	public EmeraldOreBlock(GuildCraft plugin) {
		super(plugin, "Emerald Ore", texture, 16);
		// The drop is one custom emerald item stack built by SpoutUtil, with an explicit count of
		// 1.
		setItemDrop(SpoutUtil.getCustomItemStack(SpoutUtil.emerald, 1));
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
