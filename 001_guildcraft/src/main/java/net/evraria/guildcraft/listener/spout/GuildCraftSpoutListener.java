/*
 * When a player's Spout client finishes enabling, starts the music track named in the config for
 * that player only. The plugin reference is static and set by the constructor, so a listener must
 * be built before events arrive.
 */
package net.evraria.guildcraft.listener.spout;

import net.evraria.guildcraft.GuildCraft;

import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.event.spout.SpoutCraftEnableEvent;
import org.getspout.spoutapi.event.spout.SpoutListener;
import org.getspout.spoutapi.player.SpoutPlayer;

public class GuildCraftSpoutListener extends SpoutListener {
    public static GuildCraft plugin;
    
    public GuildCraftSpoutListener(GuildCraft instance) {
        plugin = instance;
    }
    
    public void onSpoutCraftEnable(SpoutCraftEnableEvent event) {
        SpoutPlayer splayer = event.getPlayer();
        SpoutManager.getSoundManager().playCustomMusic(plugin, splayer, GuildCraft.getConf().getMusic(), false);
    }

}
