/*
 * Declares an empty popup screen that only stores the plugin passed to its constructor.
 */
package net.evraria.guildcraft.eco.gui;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.gui.GenericPopup;

public class ShopMenu extends GenericPopup
{
    public GuildCraft plugin;

    public ShopMenu(GuildCraft plugin)
    {
        this.plugin = plugin;
    }
}
