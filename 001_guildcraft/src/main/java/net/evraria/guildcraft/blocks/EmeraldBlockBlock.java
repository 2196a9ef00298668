/*
 * Registers a decorative cube custom block titled "Emerald Block" that uses stone step sounds and
 * a remote texture of size 16; unlike the ore blocks, it does not implement Ore.
 */
package net.evraria.guildcraft.blocks;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.MaterialData;
import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;
import org.getspout.spoutapi.sound.SoundEffect;

public class EmeraldBlockBlock extends GenericCubeCustomBlock {

	private static String texture = "http://assets.example/GuildCraft/Images/Custom%20Blocks/emeraldblock.png";
	
	public EmeraldBlockBlock(GuildCraft plugin) {
		super(plugin, "Emerald Block", texture, 16);
		setStepSound(SoundEffect.STONE);
		// The hardness is taken from the material manager's value for the diamond block, so
		// breaking this block takes the same time as breaking a diamond block.
		setHardness(SpoutManager.getMaterialManager().getHardness(MaterialData.diamondBlock));
	}
}
