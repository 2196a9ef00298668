/*
 * Declares a plain custom item named Elixir with a fixed remote texture and no behaviour beyond
 * its base class.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.material.item.GenericCustomItem;

public class ElixirItem extends GenericCustomItem {

    public ElixirItem(GuildCraft plugin) {
        super(plugin, "Elixir", "http://cdn.example/GuildCraft/Images/Custom%20Items/goldpotion.png");
    }
}
