/*
 * Defines copper ore as a textured custom cube exposing its short name and the config's frequency
 * and maximum level for it, each captured once at construction.
 */
package net.evraria.guildcraft.block;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class CopperOreBlock extends GenericCubeCustomBlock implements Ore {
    
    private String nickname = "copper";
    /**
     * Runs after the superclass constructor, so the config is passed an already built block whose
     * nickname is set.
     */
    private int frequency = GuildCraft.getConf().getOreFrequency(this);
    private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);
    
    private static String texture = "http://textures.example/blocks/copperore.png";
    
    public CopperOreBlock(GuildCraft plugin) {
        super(plugin, "Copper Ore", texture, 16);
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
