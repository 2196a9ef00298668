/*
 * Handles the player lifecycle and right-click item use. On join, a profile is created or loaded
 * depending on whether the config holds a race for the player, and then a new PlayerBar is
 * registered with the screen manager before anything reads it back. Quitting saves the profile,
 * and respawning resets the health bar to full. Right-clicking with custom Spout items either
 * opens the whistle popup or throws a bomb whose fuse and blast run as two chained scheduler
 * tasks.
 */
package net.evraria.guildcraft.listener;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.gui.PlayerBar;
import net.evraria.guildcraft.gui.WhistlePrompt;
import net.evraria.guildcraft.util.PlayerProfile;
import net.evraria.guildcraft.util.SpoutUtil;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.MaterialData;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.getspout.spoutapi.sound.SoundEffect;

public class GuildCraftPlayerListener extends PlayerListener {
    /**
     * Static, so each new listener replaces the plugin reference that every instance uses.
     */
    public static GuildCraft plugin;

    public GuildCraftPlayerListener(GuildCraft instance) {
        plugin = instance;
    }

    @Override
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        SpoutPlayer splayer = (SpoutPlayer) player;
        // An empty race in the config marks the player as new; see isNew.
        if (isNew(player)) {
            PlayerProfile.create(player);
        } else {
            PlayerProfile.load(player);
        }
        // Registered first because the lines below fetch this bar back from the screen manager.
        GuildCraft.getScreenManager().setPlayerBar(splayer, new PlayerBar(plugin, splayer));
        // Test for GuildCraft Magic and set the selected spell if it exists
        if (Bukkit.getPluginManager().getPlugin("GuildCraft Magic") != null)
            GuildCraft.getMagicManager().setSelectedSpellName(player, "Blink");
        // Seeds the bar with current health so it is right before any damage or healing event
        // arrives.
        GuildCraft.getScreenManager().getPlayerBar(splayer).setCustomHealthBar(splayer.getHealth());
        // Three fixed player names get a cape image.
        if (player.getName().equals("PlayerOne") || player.getName().equals("PlayerTwo") || player.getName().equals("PlayerThree")) {
            splayer.setCape("http://files.example/GuildCraft/Images/cloak.png");
        }
    }
    
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        Player player = event.getPlayer();
        if (player instanceof SpoutPlayer) {
            SpoutPlayer splayer = (SpoutPlayer) player;
            // 20 is full health, which a respawned player starts with.
            GuildCraft.getScreenManager().getPlayerBar(splayer).setCustomHealthBar(20);
        }
    }
    
    public void onPlayerInteract(PlayerInteractEvent event) {
        ItemStack is = event.getItem();
        final Player player = event.getPlayer();
        final SpoutPlayer splayer = (SpoutPlayer) player;
        // Only right-clicks with an item in hand go further; left clicks and empty hands do
        // nothing.
        if (is != null && (event.getAction().equals(Action.RIGHT_CLICK_AIR) || event.getAction().equals(Action.RIGHT_CLICK_BLOCK))) {
            // getMaterial can return null for items with no Spout material, so the null check
            // comes before equals.
            if (MaterialData.getMaterial(is.getTypeId(), is.getDurability()) != null) {
                if (MaterialData.getMaterial(is.getTypeId(), is.getDurability()).equals(SpoutUtil.whistle)) {
                    splayer.getMainScreen().attachPopupScreen(new WhistlePrompt(plugin, splayer));
                }
            }
            if (MaterialData.getMaterial(is.getTypeId(), is.getDurability()) != null
                    && MaterialData.getMaterial(is.getTypeId(), is.getDurability()).equals(SpoutUtil.bomb)) {
                // The throw starts one block above the player's feet.
                Location loc = player.getLocation().add(0.0D,1.0D,0.0D);
                // One bomb of the stack in hand is dropped and taken from the hand.
                ItemStack bomb = player.getItemInHand();
                final Item dropped = loc.getWorld().dropItem(loc, new ItemStack(bomb.getTypeId(), 1, bomb.getDurability()));
                // A stack of one leaves the hand empty; e.g. a stack of 5 becomes 4.
                player.setItemInHand(bomb.getAmount() > 1 ? new ItemStack(bomb.getTypeId(), bomb.getAmount() - 1, bomb.getDurability()) : null);
                // The direction comes from where the player is facing, doubled for throw speed.
                dropped.setVelocity(loc.getDirection().multiply(2));
                // Play the fuse sound after 40 ticks, then explode 60 ticks later
                plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                    
                    public void run() {
                        SpoutManager.getSoundManager().playGlobalSoundEffect(SoundEffect.FUSE, dropped.getLocation(), 10, 100);
                        // Nested so the 60-tick delay counts from the fuse sound, putting the
                        // blast 100 ticks after the throw.
                        plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                            
                            public void run() {
                                // Power 3 explosion at wherever the item has come to rest, which
                                // takes the thrown bomb.
                                dropped.getLocation().getWorld().createExplosion(dropped.getLocation(), 3F);
                                dropped.remove();
                            }
                            
                        }, 60L);
                    }
                    
                }, 40L);
            }
        }
    }
    
    @Override
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // Saving on quit lets the load on the next join pick up this session's state.
        PlayerProfile.save(player);
    }
    
    /**
     * A player counts as new when the config returns an empty race; each call also prints and logs
     * the race.
     */
    public boolean isNew(Player player) {
        String race = GuildCraft.getConf().getRace(player);
        System.out.println(race);
        if (race.isEmpty()) {
            GuildCraft.getLogger().log(player.getName() + " does not have a race :(");
            return true;
        } else {
            GuildCraft.getLogger().log(player.getName() + " is a " + race);
            return false;
        }
    }
}
