/*
 * Declares a plain custom item named Silver Ingot with a fixed remote texture and no behaviour
 * beyond its base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class SilverIngotItem extends GenericCustomItem {

    public SilverIngotItem(GuildCraft plugin) {
        super(plugin, "Silver Ingot", "http://cdn.example/GuildCraft/Images/Custom%20Items/silveringot.png");
    }
}
