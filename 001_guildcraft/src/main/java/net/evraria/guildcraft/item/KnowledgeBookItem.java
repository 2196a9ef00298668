/*
 * Declares a plain custom item named Book of Knowing with a fixed remote texture and no behaviour
 * beyond its base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class KnowledgeBookItem extends GenericCustomItem {

    public KnowledgeBookItem(GuildCraft plugin) {
        super(plugin, "Book of Knowing", "http://cdn.example/GuildCraft/Images/Custom%20Items/knowledgebook.png");
    }
}
