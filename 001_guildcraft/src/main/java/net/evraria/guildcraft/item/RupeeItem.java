/*
 * Base for items that take their name and texture from the caller and can play a sound to one
 * player, which subclasses override to pick their own configured slot.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.item.GenericCustomItem;
import org.getspout.spoutapi.player.SpoutPlayer;

public class RupeeItem extends GenericCustomItem {

    public RupeeItem(GuildCraft plugin, String name, String texture) {
        super(plugin, name, texture);
    }

    /**
     * Default plays configured sound slot 1; subclasses that don't override it, such as the mana
     * potion, use this.
     */
    public void playSound(SpoutPlayer splayer) {
        SpoutManager.getSoundManager().playCustomSoundEffect(getPlugin(), splayer, GuildCraft.getConf().getItemSound(1), false);
    }
}
