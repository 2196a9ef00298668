/*
 * Defines a rupee item whose name, texture and sound are all read from configuration slot 4 when
 * the item is built.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.player.SpoutPlayer;

public class PurpleRupeeItem extends RupeeItem {

    public PurpleRupeeItem(GuildCraft plugin) {
        super(plugin, GuildCraft.getConf().getItemName(4), GuildCraft.getConf().getItemTexture(4));
    }

    @Override
    public void playSound(SpoutPlayer splayer) {
        // Overrides the base sound (slot 1) with the slot 4 sound, played to the given player.
        SpoutManager.getSoundManager().playCustomSoundEffect(getPlugin(), splayer, GuildCraft.getConf().getItemSound(4), false);
    }
}
