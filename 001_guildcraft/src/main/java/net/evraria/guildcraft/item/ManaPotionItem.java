/*
 * Defines a Mana Potion item with a fixed texture, which as a RupeeItem inherits the slot 1 sound.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

public class ManaPotionItem extends RupeeItem {

    public ManaPotionItem(GuildCraft plugin) {
        super(plugin, "Mana Potion", "http://cdn.example/GuildCraft/Images/Custom%20Items/purplepotion.png");
    }
}
