/*
 * Declares a plain custom item named Orcen Bow with a fixed remote texture and no behaviour beyond
 * its base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class OrcenBowItem extends GenericCustomItem {

    public OrcenBowItem(GuildCraft plugin) {
        super(plugin, "Orcen Bow", "http://cdn.example/GuildCraft/Images/Custom%20Items/orcenbow.png");
    }
}
