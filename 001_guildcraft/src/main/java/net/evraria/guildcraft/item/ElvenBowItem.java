/*
 * Declares a plain custom item named Elven Bow with a fixed remote texture and no behaviour beyond
 * its base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class ElvenBowItem extends GenericCustomItem {

    public ElvenBowItem(GuildCraft plugin) {
        super(plugin, "Elven Bow", "http://cdn.example/GuildCraft/Images/Custom%20Items/elvenbow.png");
    }
}
