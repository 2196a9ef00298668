/*
 * Defines a rupee item whose name, texture and sound are all read from configuration slot 1 when
 * the item is built.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.player.SpoutPlayer;

public class GreenRupeeItem extends RupeeItem {

    public GreenRupeeItem(GuildCraft plugin) {
        super(plugin, GuildCraft.getConf().getItemName(1), GuildCraft.getConf().getItemTexture(1));
    }

    @Override
    public void playSound(SpoutPlayer splayer) {
        // Plays slot 1, the same slot the base class's default uses, so the result matches the
        // inherited sound.
        SpoutManager.getSoundManager().playCustomSoundEffect(getPlugin(), splayer, GuildCraft.getConf().getItemSound(1), false);
    }
}
