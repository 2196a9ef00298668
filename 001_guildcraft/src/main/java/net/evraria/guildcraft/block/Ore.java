package net.evraria.guildcraft.block;

/**
 * Contract shared by the custom ores: short name, frequency, maximum level.
 */
public interface Ore {
    
    public int getFrequency();
    public String getShortName();
    public int getMaxLevel();
    
}
