/*
 * Gives a chance of one rupee drop when long grass is broken, but only while an economy is
 * available. Tiers are tried from most to least valuable (purple, red, blue, then green). Each
 * tier gets a fresh roll against its configured luck, so at most one rupee drops per break.
 */
package net.evraria.guildcraft.eco.listeners;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.eco.GuildCraftEco;
import net.evraria.guildcraft.util.SpoutUtil;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockListener;

public class EcoBlockListener extends BlockListener
{
    public GuildCraftEco plugin;

    public EcoBlockListener(GuildCraftEco plugin)
    {
        this.plugin = plugin;
    }

    public void onBlockBreak(BlockBreakEvent event)
    {
        Block block = event.getBlock();
        World world = block.getWorld();
        Location loc = block.getLocation();

        if (block.getType().equals(Material.LONG_GRASS) && GuildCraftEco.getEconomy() != null)
        {
            // Math.random()*100 lies in [0,100), so a luck of 100 or more always drops this tier.
            // With tier-4 luck 5, a roll of 3.2 drops purple, while a roll of 40 falls through to
            // a new roll for red.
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
}
