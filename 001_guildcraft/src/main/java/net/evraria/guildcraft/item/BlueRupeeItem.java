/*
 * Defines a rupee item whose name, texture and sound are all read from configuration slot 2 when
 * the item is built.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.player.SpoutPlayer;

public class BlueRupeeItem extends RupeeItem {

    public BlueRupeeItem(GuildCraft plugin) {
        super(plugin, GuildCraft.getConf().getItemName(2), GuildCraft.getConf().getItemTexture(2));
    }

    @Override
    public void playSound(SpoutPlayer splayer) {
        // Overrides the base sound (slot 1) with the slot 2 sound, played to the given player.
        SpoutManager.getSoundManager().playCustomSoundEffect(getPlugin(), splayer, GuildCraft.getConf().getItemSound(2), false);
    }
}
