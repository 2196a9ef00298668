/*
 * Defines a rupee item whose name, texture and sound are all read from configuration slot 3 when
 * the item is built.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.player.SpoutPlayer;

public class RedRupeeItem extends RupeeItem {

    public RedRupeeItem(GuildCraft plugin) {
        super(plugin, GuildCraft.getConf().getItemName(3), GuildCraft.getConf().getItemTexture(3));
    }

    @Override
    public void playSound(SpoutPlayer splayer) {
        // Overrides the base sound (slot 1) with the slot 3 sound, played to the given player.
        SpoutManager.getSoundManager().playCustomSoundEffect(getPlugin(), splayer, GuildCraft.getConf().getItemSound(3), false);
    }
}
