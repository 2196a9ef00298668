package net.evraria.guildcraft.block;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class TinOreBlock extends GenericCubeCustomBlock implements Ore {

    /**
     * Runs once per instance after super(). nickname has not been assigned yet, so getShortName()
     * returns null here.
     */
    private int frequency = GuildCraft.getConf().getOreFrequency(this);
    private String nickname = "tin";
    private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);

    public TinOreBlock(GuildCraft plugin) {
        super(plugin, "Tin Ore", "http://textures.example/blocks/tinore.png", 16);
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
