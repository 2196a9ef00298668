/*
 * Defines runite ore as a textured custom cube implementing the ore contract; the config supplies
 * its frequency and maximum level, and the drop is SpoutUtil's rune item.
 */
package net.evraria.guildcraft.block;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.util.SpoutUtil;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class RuniteOreBlock extends GenericCubeCustomBlock implements Ore {
    
    private String nickname = "runite";
    /**
     * Computed after super returns and after nickname is set, so the config sees a fully named
     * block.
     */
    private int frequency = GuildCraft.getConf().getOreFrequency(this);
    private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);

    public RuniteOreBlock(GuildCraft plugin) {
        super(plugin, "Runite Ore", "http://textures.example/blocks/runiteore.png", 16);
        setItemDrop(SpoutUtil.getCustomItemStack(SpoutUtil.rune));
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
