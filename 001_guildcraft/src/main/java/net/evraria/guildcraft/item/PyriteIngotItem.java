/*
 * Declares a plain custom item named Pyrite Ingot with a fixed remote texture and no behaviour
 * beyond its base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class PyriteIngotItem extends GenericCustomItem {

    public PyriteIngotItem(GuildCraft plugin) {
        super(plugin, "Pyrite Ingot", "http://cdn.example/GuildCraft/Images/Custom%20Items/pyriteingot.png");
    }
}
