/*
 * Enables the Eco add-on: it creates the shared screen manager, looks up Vault's economy through
 * the services manager and registers the join, pickup, block-break and death listeners. The
 * economy and the screen manager sit in static fields, which the listeners and the tests read
 * through the getters. Each onEnable replaces both, so a restarted server does not keep the
 * previous run's economy.
 */
package net.evraria.guildcraft.eco;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.eco.listeners.EcoBlockListener;
import net.evraria.guildcraft.eco.listeners.EcoEntityListener;
import net.evraria.guildcraft.eco.listeners.EcoPlayerListener;
import net.evraria.guildcraft.eco.managers.EcoScreenManager;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The GuildCraft Eco add-on: banks rupees through Vault's economy. Without an economy the
 * listeners stay registered but drop and pay nothing.
 */
public class GuildCraftEco extends JavaPlugin
{
    private static Economy economy = null;
    private static EcoScreenManager screenManager;

    public void onEnable()
    {
        // The manager is created before any listener is registered, so a join handler can reach it
        // at once.
        screenManager = new EcoScreenManager();
        RegisteredServiceProvider<Economy> provider = getServer().getServicesManager().getRegistration(Economy.class);
        // With no registered provider the economy stays null, and getEconomy returns null for
        // callers to test.
        economy = (provider != null) ? provider.getProvider() : null;
        if (economy == null)
            GuildCraft.getLogger().log("GuildCraft Eco found no economy.");
        else
            GuildCraft.getLogger().log("GuildCraft Eco hooked into " + economy.getName() + ".");

        PluginManager pm = getServer().getPluginManager();
        // One player listener instance takes both the join and the pickup events.
        EcoPlayerListener playerListener = new EcoPlayerListener(this);
        pm.registerEvent(Event.Type.PLAYER_JOIN, playerListener, Event.Priority.Normal, this);
        pm.registerEvent(Event.Type.PLAYER_PICKUP_ITEM, playerListener, Event.Priority.Normal, this);
        pm.registerEvent(Event.Type.BLOCK_BREAK, new EcoBlockListener(this), Event.Priority.Normal, this);
        pm.registerEvent(Event.Type.ENTITY_DEATH, new EcoEntityListener(this), Event.Priority.Normal, this);
    }

    public static Economy getEconomy()
    {
        return economy;
    }

    public static EcoScreenManager getScreenManager()
    {
        return screenManager;
    }
}
