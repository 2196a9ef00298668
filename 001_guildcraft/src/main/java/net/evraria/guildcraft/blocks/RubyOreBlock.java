/*
 * Registers a cube custom block titled "Ruby Ore" that drops a custom ruby item when broken.
 * Through the Ore interface it reports the short name "ruby", plus a frequency and maximum level
 * that are read once from the plugin configuration when the block is built.
 */
package net.evraria.guildcraft.blocks;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.util.SpoutUtil;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class RubyOreBlock extends GenericCubeCustomBlock implements Ore {
		
	private String nickname = "ruby";
	/**
	 * Field initializers run in order after the superclass constructor, so nickname is already set
	 * when this is passed to the config lookups.
	 */
	private int frequency = GuildCraft.getConf().getOreFrequency(this);
	private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);
	private static String texture = "http://assets.example/GuildCraft/Images/Custom%20Blocks/rubyore.png";
	
	public RubyOreBlock(GuildCraft plugin) {
		super(plugin, "Ruby Ore", texture, 16);
		// This uses the SpoutUtil overload that takes no count, so the stack size is whatever that
		// helper chooses.
		setItemDrop(SpoutUtil.getCustomItemStack(SpoutUtil.ruby));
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
