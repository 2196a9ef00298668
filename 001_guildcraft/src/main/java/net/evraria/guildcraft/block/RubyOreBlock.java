/*
 * Defines ruby ore as a textured custom cube implementing the ore contract, with config-supplied
 * frequency and maximum level, and sets its drop to SpoutUtil's custom ruby item.
 */
package net.evraria.guildcraft.block;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.util.SpoutUtil;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class RubyOreBlock extends GenericCubeCustomBlock implements Ore {

    private String nickname = "ruby";
    private int frequency = GuildCraft.getConf().getOreFrequency(this);
    private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);
    
    private static String texture = "http://textures.example/blocks/rubyore.png";
    
    public RubyOreBlock(GuildCraft plugin) {
        super(plugin, "Ruby Ore", texture, 16);
        // Uses the overload without a count, unlike emerald ore, which passes an explicit quantity
        // of one.
        setItemDrop(SpoutUtil.getCustomItemStack(SpoutUtil.ruby));
    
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
