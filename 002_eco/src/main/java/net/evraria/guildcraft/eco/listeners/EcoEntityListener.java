/*
 * Rolls for a rupee drop at the spot where an entity dies, using the same tiered luck chain as
 * grass breaking. The order is purple, red, blue, then green, with one fresh roll per tier and at
 * most one drop.
 */
package net.evraria.guildcraft.eco.listeners;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.eco.GuildCraftEco;
import net.evraria.guildcraft.util.SpoutUtil;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Wolf;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityListener;

public class EcoEntityListener extends EntityListener
{
    public GuildCraftEco plugin;

    public EcoEntityListener(GuildCraftEco plugin)
    {
        this.plugin = plugin;
    }

    public void onEntityDeath(EntityDeathEvent event)
    {
        Entity entity = event.getEntity();
        World world = entity.getWorld();
        Location loc = entity.getLocation();

        // Chickens, cows, pigs, sheep, squid and wolves never drop rupees, and nothing drops while
        // there is no economy. Any other dying entity, players included, goes on to the rolls.
        if ((entity instanceof Chicken) || (entity instanceof Cow) || (entity instanceof Pig) || (entity instanceof Sheep) || (entity instanceof Squid) || (entity instanceof Wolf) || GuildCraftEco.getEconomy() == null)
            return;

        // Luck values act as percentages compared with a roll in [0,100). With tier-4 luck 2 and
        // tier-3 luck 10, a purple roll of 55 fails, and a new red roll of 7 then drops a red
        // rupee.
        if ((Math.random() * 100) <= GuildCraft.getConf().getItemLuck(4))
            world.dropItemNaturally(loc, SpoutUtil.getCustomItemStack(SpoutUtil.purpleRupee, 1));
        else if ((Math.random() * 100) <= GuildCraft.getConf().getItemLuck(3))
            world.dropItemNaturally(loc, SpoutUtil.getCustomItemStack(SpoutUtil.redRupee, 1));
        else if ((Math.random() * 100) <= GuildCraft.getConf().getItemLuck(2))
            world.dropItemNaturally(loc, SpoutUtil.getCustomItemStack(SpoutUtil.blueRupee, 1));
        else if ((Math.random() * 100) <= GuildCraft.getConf().getItemLuck(1))
            world.dropItemNaturally(loc, SpoutUtil.getCustomItemStack(SpoutUtil.greenRupee, 1));
    }
}
