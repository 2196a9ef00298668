package net.evraria.guildcraft.block;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class SilverOreBlock extends GenericCubeCustomBlock implements Ore {

    /**
     * nickname is assigned after this line runs, so getShortName() is null while this lookup holds
     * this.
     */
    private int frequency = GuildCraft.getConf().getOreFrequency(this);
    private String nickname = "silver";
    private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);

    public SilverOreBlock(GuildCraft plugin) {
        // A literal is required here, because instance fields are not readable before super()
        // returns.
        super(plugin, "Silver Ore", "http://textures.example/blocks/silverore.png", 16);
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
