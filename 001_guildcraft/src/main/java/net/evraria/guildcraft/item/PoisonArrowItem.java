/*
 * Declares a plain custom item named Poison Arrow with a fixed remote texture and no behaviour
 * beyond its base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class PoisonArrowItem extends GenericCustomItem {

    public PoisonArrowItem(GuildCraft plugin) {
        super(plugin, "Poison Arrow", "http://cdn.example/GuildCraft/Images/Custom%20Items/poisonarrow.png");
    }
}
