/*
 * Declares a plain custom item named Spell Tome with a fixed remote texture and no behaviour
 * beyond its base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class SpellTomeItem extends GenericCustomItem {

    public SpellTomeItem(GuildCraft plugin) {
        super(plugin, "Spell Tome", "http://cdn.example/GuildCraft/Images/Custom%20Items/endowmentbook.png");
    }
}
