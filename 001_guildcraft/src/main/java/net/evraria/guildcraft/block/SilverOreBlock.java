/*
 * Defines silver ore as a textured custom cube that answers the ore contract with a fixed short
 * name and config-supplied frequency and maximum level.
 */
package net.evraria.guildcraft.block;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class SilverOreBlock extends GenericCubeCustomBlock implements Ore {

    private String nickname = "silver";
    private int frequency = GuildCraft.getConf().getOreFrequency(this);
    /**
     * Fixed at construction; later config changes do not reach an existing instance.
     */
    private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);

    public SilverOreBlock(GuildCraft plugin) {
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
