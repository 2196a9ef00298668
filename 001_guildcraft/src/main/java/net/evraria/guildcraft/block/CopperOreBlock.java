package net.evraria.guildcraft.block;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class CopperOreBlock extends GenericCubeCustomBlock implements Ore {
    
    /**
     * Field initializers run in order after super(). nickname is assigned below, so getShortName()
     * returns null during this lookup.
     */
    private int frequency = GuildCraft.getConf().getOreFrequency(this);
    private String nickname = "copper";
    private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);
    
    /**
     * Must be static, because instance fields cannot be used in the super() call.
     */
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
