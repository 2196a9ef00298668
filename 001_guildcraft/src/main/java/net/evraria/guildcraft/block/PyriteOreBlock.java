/*
 * Defines pyrite ore as a textured custom cube reporting its short name and the frequency and
 * maximum level the config gives for it.
 */
package net.evraria.guildcraft.block;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class PyriteOreBlock extends GenericCubeCustomBlock implements Ore {

    private String nickname = "pyrite";
    /**
     * Evaluated per instance, so each pyrite block created triggers its own config lookup.
     */
    private int frequency = GuildCraft.getConf().getOreFrequency(this);
    private int maxLevel = GuildCraft.getConf().getOreMaxLevel(this);

    private static String texture = "http://textures.example/blocks/pyriteore.png";

    public PyriteOreBlock(GuildCraft plugin) {
        super(plugin, "Pyrite Ore", texture, 16);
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
