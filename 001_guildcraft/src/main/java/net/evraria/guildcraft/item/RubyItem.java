/*
 * Declares a plain custom item named Ruby with a fixed remote texture and no behaviour beyond its
 * base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class RubyItem extends GenericCustomItem {

    public RubyItem(GuildCraft plugin) {
        super(plugin, "Ruby", "http://cdn.example/GuildCraft/Images/Custom%20Items/ruby.png");
    }
}
