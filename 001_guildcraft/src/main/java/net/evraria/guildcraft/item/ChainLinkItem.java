/*
 * Declares a plain custom item named Chain Link with a fixed remote texture and no behaviour
 * beyond its base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class ChainLinkItem extends GenericCustomItem {

    public ChainLinkItem(GuildCraft plugin) {
        super(plugin, "Chain Link", "http://cdn.example/GuildCraft/Images/Custom%20Items/chain.png");
    }
}
