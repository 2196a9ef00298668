/* Stand-in for SpoutAPI's SoundManager, not the API itself: sounds and music, sent by the plugin that owns them, reach the players' clients. */
package org.getspout.spoutapi.sound;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.player.SpoutPlayer;

public class SoundManager {

	/** Only a Spoutcraft client plays a custom sound. */
	public void playCustomSoundEffect(Plugin plugin, SpoutPlayer target, String url, boolean notify) {
		Objects.requireNonNull(plugin, "plugin");
		if (target.isSpoutCraftEnabled()) {
			target.getSounds().add(url);
		}
	}

	public void playCustomMusic(Plugin plugin, SpoutPlayer target, String url, boolean notify) {
		Objects.requireNonNull(plugin, "plugin");
		if (target.isSpoutCraftEnabled()) {
			target.getMusic().add(url);
		}
	}

	/** Every Spoutcraft player of that world within the distance hears the effect. */
	public void playGlobalSoundEffect(SoundEffect effect, Location location, int distance, int volume) {
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			SpoutPlayer splayer = (SpoutPlayer) player;
			Location at = player.getLocation();
			if (splayer.isSpoutCraftEnabled() && at.getWorld() == location.getWorld()
					&& Math.sqrt(Math.pow(at.getX() - location.getX(), 2) + Math.pow(at.getY() - location.getY(), 2)
							+ Math.pow(at.getZ() - location.getZ(), 2)) <= distance) {
				// Volume is ignored in this stub; SpoutAPI sends it to the client.
				splayer.getSounds().add(effect.name());
			}
		}
	}
}
