/*
 * Adds an ore populator to each world whose environment is NORMAL as that world initializes,
 * logging each step; worlds of other environments are only logged as initialized.
 */
package net.evraria.guildcraft.listeners;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.wgen.OrePopulator;

import org.bukkit.World;
import org.bukkit.event.world.WorldInitEvent;
import org.bukkit.event.world.WorldListener;

public class GuildCraftWorldListener extends WorldListener {

	public GuildCraft plugin;

	public GuildCraftWorldListener(GuildCraft plugin) {
		this.plugin = plugin;
	}

	@Override
	public void onWorldInit(WorldInitEvent event) {
		GuildCraft.getLogger().log(event.getWorld().getName() + " initialized.");
		if (event.getWorld().getEnvironment().equals(World.Environment.NORMAL)) {
			GuildCraft.getLogger().log(event.getWorld().getName() + " is normal. Loading populators...");
			// The populator goes into this world's own populator list, so only NORMAL worlds
			// receive it.
			event.getWorld().getPopulators().add(new OrePopulator());
			GuildCraft.getLogger().log("Populators loaded!");
		}
	}
}
