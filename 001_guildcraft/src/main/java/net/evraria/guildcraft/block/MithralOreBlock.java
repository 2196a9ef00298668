/*
 * Defines mithral ore as a textured custom cube whose frequency and maximum level come from the
 * plugin config, looked up with this instance after the superclass constructor finishes.
 */
package net.evraria.guildcraft.block;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class MithralOreBlock extends GenericCubeCustomBlock implements Ore {
    
    private String nickname = "mithral";
    /**
     * The config must already be loaded when the block is built, since these lookups run during
     * construction.
     */
    private int frequency = GuildCraft.getConf().getOreFrequency(this);
    private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);

    private static String texture = "http://textures.example/blocks/mithralore.png";
    
    public MithralOreBlock(GuildCraft plugin) {
        super(plugin, "Mithral Ore", texture, 16);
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
