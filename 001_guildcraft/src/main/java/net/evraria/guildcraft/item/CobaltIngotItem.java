/*
 * Declares a plain custom item named Cobalt Ingot with a fixed remote texture and no behaviour
 * beyond its base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class CobaltIngotItem extends GenericCustomItem {

    public CobaltIngotItem(GuildCraft plugin) {
        super(plugin, "Cobalt Ingot", "http://cdn.example/GuildCraft/Images/Custom%20Items/cobaltingot.png");
    }
}
