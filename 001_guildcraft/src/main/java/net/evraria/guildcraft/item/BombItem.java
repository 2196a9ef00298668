/*
 * Declares a plain custom item named Bomb with a fixed remote texture and no behaviour beyond its
 * base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class BombItem extends GenericCustomItem {

    public BombItem(GuildCraft plugin) {
        super(plugin, "Bomb", "http://cdn.example/GuildCraft/Images/Custom%20Items/bomb.png");
    }
}
