/*
 * Defines a Whistle custom item with a fixed texture and a method that plays a fixed remote sound
 * file to one player.
 */
package net.evraria.guildcraft.item;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.item.GenericCustomItem;
import org.getspout.spoutapi.player.SpoutPlayer;

public class WhistleItem extends GenericCustomItem {

    public WhistleItem(GuildCraft plugin) {
        super(plugin, "Whistle", "http://cdn.example/GuildCraft/Images/Custom%20Items/whistle.png");
    }

    /**
     * Unlike the rupee items, this sound is hard-coded instead of read from configuration, so
     * changing it needs a code edit.
     */
    public void playSound(SpoutPlayer splayer) {
        SpoutManager.getSoundManager().playCustomSoundEffect(getPlugin(), splayer, "http://cdn.example/GuildCraft/Sounds/warp.wav", false);
    }
}
