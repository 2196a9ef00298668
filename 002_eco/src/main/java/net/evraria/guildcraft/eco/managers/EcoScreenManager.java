/*
 * Keeps one balance Counter per player name and attaches it to that player's main screen under the
 * Eco plugin, which is looked up by name when the manager is constructed.
 */
package net.evraria.guildcraft.eco.managers;

import java.util.HashMap;

import net.evraria.guildcraft.eco.GuildCraftEco;
import net.evraria.guildcraft.eco.gui.Counter;

import org.bukkit.Bukkit;
import org.getspout.spoutapi.player.SpoutPlayer;

public class EcoScreenManager
{
    private GuildCraftEco plugin = (GuildCraftEco) Bukkit.getPluginManager().getPlugin("GuildCraft Eco");
    private HashMap<String, Counter> counter = new HashMap<String, Counter>();

    public Counter getCounter(SpoutPlayer splayer)
    {
        // Returns null for a name that never went through setCounter.
        return this.counter.get(splayer.getName());
    }

    public void setCounter(SpoutPlayer splayer, Counter count)
    {
        splayer.getMainScreen().attachWidget(this.plugin, count);
        this.counter.put(splayer.getName(), count);
    }
}
