/*
 * Turns rupee items into economy money. On join, each player gets a balance Counter registered
 * with the screen manager. On pickup, an item whose Spout material matches a rupee deposits that
 * tier's configured worth, pushes the new balance to the player's counter, shows a notification
 * and removes the item one tick later. Tier numbers 1 to 4 (green, blue, red, purple) index the
 * configuration's worth and name. Pickups are ignored entirely while no economy is available.
 */
package net.evraria.guildcraft.eco.listeners;

import net.milkbowl.vault.economy.Economy;
import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.eco.GuildCraftEco;
import net.evraria.guildcraft.eco.gui.Counter;
import net.evraria.guildcraft.util.SpoutUtil;

import org.bukkit.Material;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.material.MaterialData;
import org.getspout.spoutapi.player.SpoutPlayer;

public class EcoPlayerListener extends PlayerListener
{
    private GuildCraftEco plugin;

    public EcoPlayerListener(GuildCraftEco plugin)
    {
        this.plugin = plugin;
    }

    public void onPlayerJoin(PlayerJoinEvent event)
    {
        // The cast assumes every joining player is a SpoutPlayer. The counter built here reads the
        // balance once and is stored by player name so that pickups can update it.
        final SpoutPlayer splayer = (SpoutPlayer) event.getPlayer();
        GuildCraftEco.getScreenManager().setCounter(splayer, new Counter(splayer));
    }

    public void onPlayerPickupItem(PlayerPickupItemEvent event)
    {
        final SpoutPlayer splayer = (SpoutPlayer) event.getPlayer();
        final ItemStack is = event.getItem().getItemStack();
        Economy eco = GuildCraftEco.getEconomy();

        // Without an economy nothing is deposited, and the rupee stays in the inventory as an
        // ordinary item.
        if (eco == null)
            return;

        // The Spout material is resolved from both type id and durability, so custom items sharing
        // a base type id are told apart. A green rupee deposits the tier-1 worth.
        if (MaterialData.getMaterial(is.getTypeId(), is.getDurability()).equals(SpoutUtil.greenRupee))
        {
            SpoutUtil.greenRupee.playSound(splayer);
            eco.depositPlayer(splayer.getName(), GuildCraft.getConf().getItemWorth(1));
            // The balance is re-read after the deposit rather than added locally, so the counter
            // shows the economy's own total. This relies on the join handler having registered a
            // counter for this player.
            GuildCraftEco.getScreenManager().getCounter(splayer).setCount(eco.getBalance(splayer.getName()));
            splayer.sendNotification(GuildCraft.getConf().getItemName(1) + " Get!", "+" + GuildCraft.getConf().getItemWorth(1) + " to " + eco.getName() + " account!", Material.GOLD_INGOT);
            // Removal waits one tick because the picked-up stack only enters the inventory after
            // this event returns.
            plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
            {
                public void run()
                {
                    // Removes the stacks equal to the one just collected, not every custom item on
                    // the same base type.
                    splayer.getInventory().remove(is);
                }
            }, 1);
        }

        // Same sequence for blue rupees at tier 2. These are separate ifs, not else-ifs, but each
        // compares against a different rupee material.
        if (MaterialData.getMaterial(is.getTypeId(), is.getDurability()).equals(SpoutUtil.blueRupee))
        {
            SpoutUtil.blueRupee.playSound(splayer);
            eco.depositPlayer(splayer.getName(), GuildCraft.getConf().getItemWorth(2));
            GuildCraftEco.getScreenManager().getCounter(splayer).setCount(eco.getBalance(splayer.getName()));
            splayer.sendNotification(GuildCraft.getConf().getItemName(2) + " Get!", "+" + GuildCraft.getConf().getItemWorth(2) + " to " + eco.getName() + " account!", Material.GOLD_INGOT);
            plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
            {
                public void run()
                {
                    splayer.getInventory().remove(is);
                }
            }, 1);
        }

        // Red rupees use tier 3 for worth and name.
        if (MaterialData.getMaterial(is.getTypeId(), is.getDurability()).equals(SpoutUtil.redRupee))
        {
            SpoutUtil.redRupee.playSound(splayer);
            eco.depositPlayer(splayer.getName(), GuildCraft.getConf().getItemWorth(3));
            GuildCraftEco.getScreenManager().getCounter(splayer).setCount(eco.getBalance(splayer.getName()));
            splayer.sendNotification(GuildCraft.getConf().getItemName(3) + " Get!", "+" + GuildCraft.getConf().getItemWorth(3) + " to " + eco.getName() + " account!", Material.GOLD_INGOT);
            plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
            {
                public void run()
                {
                    splayer.getInventory().remove(is);
                }
            }, 1);
        }

        // Purple rupees use tier 4, the tier the drop listeners roll first.
        if (MaterialData.getMaterial(is.getTypeId(), is.getDurability()).equals(SpoutUtil.purpleRupee))
        {
            SpoutUtil.purpleRupee.playSound(splayer);
            eco.depositPlayer(splayer.getName(), GuildCraft.getConf().getItemWorth(4));
            GuildCraftEco.getScreenManager().getCounter(splayer).setCount(eco.getBalance(splayer.getName()));
            splayer.sendNotification(GuildCraft.getConf().getItemName(4) + " Get!", "+" + GuildCraft.getConf().getItemWorth(4) + " to " + eco.getName() + " account!", Material.GOLD_INGOT);
            plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
            {
                public void run()
                {
                    splayer.getInventory().remove(is);
                }
            }, 1);
        }
    }
}
