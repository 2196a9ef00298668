/*
 * Declares a plain custom item named Rune with a fixed remote texture and no behaviour beyond its
 * base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class RuneItem extends GenericCustomItem {

    public RuneItem(GuildCraft plugin) {
        super(plugin, "Rune", "http://cdn.example/GuildCraft/Images/Custom%20Items/rune.png");
    }
}
