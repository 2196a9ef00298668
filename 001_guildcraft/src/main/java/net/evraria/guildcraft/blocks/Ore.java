package net.evraria.guildcraft.blocks;

/**
 * Used to specify custom ores in the plugin.
 * 
 */
public interface Ore extends net.evraria.guildcraft.block.Ore {

    /**
     * The frequency with which the ore spawns on world generation
     * @return int frequency
     */
    int getFrequency();

    /**
     * The shortname of the ore (e.g. mithral)
     * 
     * @return String shortname
     */
    String getShortName();

    /**
     * The maximum level at which the ore can spawn
     * 
     * @return int maxLevel
     */
    int getMaxLevel();

}
