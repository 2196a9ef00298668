/*
 * Registers the emerald storage block, a plain textured cube with no ore data that sounds like
 * stone and takes its hardness from the vanilla diamond block.
 */
package net.evraria.guildcraft.block;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.MaterialData;
import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;
import org.getspout.spoutapi.sound.SoundEffect;

public class EmeraldBlockBlock extends GenericCubeCustomBlock {

    private static String texture = "http://textures.example/blocks/emeraldblock.png";
    
    public EmeraldBlockBlock(GuildCraft plugin) {
        super(plugin, "Emerald Block", texture, 16);
        setStepSound(SoundEffect.STONE);
        // Copies whatever hardness the material manager reports for diamond at construction time.
        setHardness(SpoutManager.getMaterialManager().getHardness(MaterialData.diamondBlock));
    }
    
}
