/*
 * Keeps each Spout player's custom health bar in step with health changes by predicting the value
 * the event will leave. Damage shows current health minus the damage, and regaining shows current
 * health plus the amount. Both handlers fetch the bar from the static screen manager, so a
 * PlayerBar must already be registered for the player.
 */
package net.evraria.guildcraft.listener;

import net.evraria.guildcraft.GuildCraft;

import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.getspout.spoutapi.player.SpoutPlayer;

public class GuildCraftEntityListener extends EntityListener {
    public static GuildCraft plugin;

    public GuildCraftEntityListener(GuildCraft instance) {
        plugin = instance;
    }
    
    public void onEntityDamage(EntityDamageEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof SpoutPlayer) {
            if (!event.isCancelled()) {
                SpoutPlayer splayer = (SpoutPlayer) entity;
                // Health is read before the damage applies, so the damage is subtracted here; e.g.
                // 20 health and 4 damage shows 16.
                GuildCraft.getScreenManager().getPlayerBar(splayer).setCustomHealthBar(splayer.getHealth() - event.getDamage());
            }
        }
    }
    
    public void onEntityRegainHealth(EntityRegainHealthEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof SpoutPlayer) {
            SpoutPlayer splayer = (SpoutPlayer) entity;
            GuildCraft.getScreenManager().getPlayerBar(splayer).setCustomHealthBar(splayer.getHealth() + event.getAmount());
        }
    }

}
