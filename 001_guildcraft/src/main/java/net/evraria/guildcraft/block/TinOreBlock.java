/*
 * Defines tin ore as a textured custom cube exposing its short name, with frequency and maximum
 * level read from the plugin config for this instance.
 */
package net.evraria.guildcraft.block;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class TinOreBlock extends GenericCubeCustomBlock implements Ore {

    /**
     * Assigned before the config calls below, so getShortName already returns it if they use it.
     */
    private String nickname = "tin";
    private int frequency = GuildCraft.getConf().getOreFrequency(this);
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
