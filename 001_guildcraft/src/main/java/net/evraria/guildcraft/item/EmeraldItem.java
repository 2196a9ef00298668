/*
 * Declares a plain custom item named Emerald with a fixed remote texture and no behaviour beyond
 * its base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class EmeraldItem extends GenericCustomItem {

    public EmeraldItem(GuildCraft plugin) {
        super(plugin, "Emerald", "http://cdn.example/GuildCraft/Images/Custom%20Items/emerald.png");
    }
}
