package net.evraria.guildcraft.block;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.util.SpoutUtil;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class RuniteOreBlock extends GenericCubeCustomBlock implements Ore {
    
    /**
     * Initializers run in order after super(). nickname is null during this call and set for the
     * maxLevel one.
     */
    private int frequency = GuildCraft.getConf().getOreFrequency(this);
    private String nickname = "runite";
    private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);

    public RuniteOreBlock(GuildCraft plugin) {
        // The texture is a literal here because instance fields cannot be used before super()
        // returns.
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
