/*
 * Defines emerald ore, a textured custom cube implementing the ore contract with a config-supplied
 * frequency and maximum level, and sets its drop to a custom emerald item.
 */
package net.evraria.guildcraft.block;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.util.SpoutUtil;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class EmeraldOreBlock extends GenericCubeCustomBlock implements Ore {
    
    private String nickname = "emerald";
    private int frequency = GuildCraft.getConf().getOreFrequency(this);
    private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);
    
    private static String texture = "http://textures.example/blocks/emeraldore.png";
    
    public EmeraldOreBlock(GuildCraft plugin) {
        super(plugin, "Emerald Ore", texture, 16);
        // Builds the drop stack from SpoutUtil's emerald item with an explicit count of one.
        setItemDrop(SpoutUtil.getCustomItemStack(SpoutUtil.emerald, 1));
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
