/*
 * Reacts to entity damage, healing, targeting and death events to apply the plugin's ability
 * rolls, keep a custom health bar in step, and award drops and combat experience. A shared map of
 * hidden flags links the handlers: onEntityTarget sets or clears a player's flag from a sneak
 * roll, and onEntityDamage reads it to allow an instant kill and then clears it. Each ability roll
 * compares Math.random() * 100 with the player's ability tier from the config times a per-ability
 * factor. Death handling runs drain-life healing, then the rupee drop cascade, then the killer's
 * experience award and level check.
 */
package net.evraria.guildcraft.listeners;

import java.util.HashMap;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.abilities.Ability;
import net.evraria.guildcraft.manager.SkillManager;
import net.evraria.guildcraft.util.SpoutUtil;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.getspout.spoutapi.player.SpoutPlayer;

public class GuildCraftEntityListener extends EntityListener {

    /**
     * Static, so constructing another listener replaces the instance for every holder of this
     * field.
     */
    public static GuildCraft plugin;
    /**
     * Maps player name to hidden flag; being static, it is shared by all listener instances, and
     * keying by name lets an entry outlive the Player object.
     */
    private static HashMap<String, Boolean> hidden = new HashMap<String, Boolean>();

    /**
     * Constructor for the GuildCraftEntityListener, sets the
     * main plugin instance.
     *
     * @param instance of the GuildCraft class.
     */
    public GuildCraftEntityListener(GuildCraft instance) {
        plugin = instance;
    }

    @Override
    public void onEntityDamage(EntityDamageEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof SpoutPlayer) {
            SpoutPlayer splayer = (SpoutPlayer) entity;
            if (event.getCause().equals(EntityDamageEvent.DamageCause.FALL)) {
                // Fall damage is cancelled with a chance of tier times 15 percent, so tier 2 gives
                // about 30 percent; a cancelled fall also skips the health bar update below.
                if (Math.random() * 100 <= GuildCraft.getConf().getAbilityTier(
                        splayer, Ability.leapOfFaith) * 15) {
                    splayer.sendNotification("Leap of Faith", "You rolled!",
                            Material.EYE_OF_ENDER);
                    event.setCancelled(true);
                }
            }
        }
        if (event instanceof EntityDamageByEntityEvent) {
            EntityDamageByEntityEvent eve = (EntityDamageByEntityEvent) event;
            if (eve.getDamager() instanceof SpoutPlayer && entity instanceof LivingEntity) {
                SpoutPlayer splayer = (SpoutPlayer) eve.getDamager();
                LivingEntity le = (LivingEntity) entity;
                // The roll is drawn before isHidden on every hit by a player, and only a hidden
                // attacker can assassinate; clearing the flag afterwards spends the hidden state
                // on one kill, and the event is not cancelled, so the hit's own damage still
                // applies.
                if (Math.random() * 100 <= GuildCraft.getConf().getAbilityTier(
                        splayer, Ability.assassin) * 15 && isHidden(splayer)) {
                    le.setHealth(0);
                    splayer.sendNotification("Assassin", "Foe assassinated!", Material.EYE_OF_ENDER);
                    setHidden(splayer, false);
                }
            }
        }
        // Tested after the fall roll so a rolled fall leaves the bar alone; the bar shows health
        // minus this hit's damage, e.g. 18 minus 4 shows 14, because the event fires before health
        // is reduced.
        if (entity instanceof SpoutPlayer && !event.isCancelled()) {
            SpoutPlayer splayer = (SpoutPlayer) entity;
            GuildCraft.getScreenManager().getPlayerBar(splayer).setCustomHealthBar(splayer.getHealth() - event.getDamage());
        }
    }

    @Override
    public void onEntityRegainHealth(EntityRegainHealthEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof SpoutPlayer) {
            SpoutPlayer splayer = (SpoutPlayer) entity;
            // Shows the health after the heal as current health plus the regained amount, with no
            // cap applied here.
            GuildCraft.getScreenManager().getPlayerBar(splayer).setCustomHealthBar(splayer.getHealth() + event.getAmount());
        }
    }

    @Override
    public void onEntityTarget(EntityTargetEvent event) {
        if (event.getTarget() instanceof Player) {
            Player player = (Player) event.getTarget();
            // Each targeting attempt rerolls hiding at tier times 20 percent; the player ends up
            // hidden only when the roll succeeds while sneaking, and every other outcome clears
            // the flag, so hiding lasts only until the next targeting.
            if (Math.random() * 100 <= GuildCraft.getConf().getAbilityTier(
                    player, Ability.sneak) * 20) {
                if (player.isSneaking()) {
                    setHidden(player, true);
                } else {
                    setHidden(player, false);
                }
            } else {
                setHidden(player, false);
            }
            if (isHidden(player)) {
                // Cancelling stops the mob from locking onto a hidden player.
                event.setCancelled(true);
            }
        }
    }

    /**
     * Static so code without a listener instance can set or clear hiding.
     */
    public static void setHidden(Player player, boolean isHidden) {
        hidden.put(player.getName(), isHidden);
    }

    public boolean isHidden(Player player) {
        // players never targeted yet have no entry and count as not hidden
        return Boolean.TRUE.equals(hidden.get(player.getName()));
    }

    @Override
    public void onEntityDeath(EntityDeathEvent event) {
        Entity entity = event.getEntity();
        EntityDamageEvent ede = entity.getLastDamageCause();
        World world = entity.getWorld();
        Location loc = entity.getLocation();
        if (ede instanceof EntityDamageByEntityEvent) {
            EntityDamageByEntityEvent eve = (EntityDamageByEntityEvent) ede;
            if (eve.getDamager() instanceof SpoutPlayer) {
                SpoutPlayer splayer = (SpoutPlayer) eve.getDamager();
                // Drain life heals by the killing blow's damage, capped at 20: health 15 with
                // damage 7 gives 22, which is capped to 20, while health 10 with damage 6 gives
                // 16.
                if (Math.random() * 100 <= GuildCraft.getConf().getAbilityTier(
                        splayer, Ability.drainLife) * 15) {
                    if (splayer.getHealth() + eve.getDamage() <= 20) {
                        splayer.setHealth(splayer.getHealth() + eve.getDamage());
                    } else {
                        splayer.setHealth(20);
                    }
                    splayer.sendNotification("Drain Life",
                            "Life drained from blow!", Material.EYE_OF_ENDER);
                }
                // Rupees can drop only from kills of entities other than these six types.
                if (!(entity instanceof Chicken)
                        && !(entity instanceof Cow)
                        && !(entity instanceof Pig)
                        && !(entity instanceof Sheep)
                        && !(entity instanceof Squid)
                        && !(entity instanceof Wolf)) {
                    // Each branch draws a fresh roll and runs only if every branch above failed,
                    // so lower rupees come out less often than their configured luck: with luck 5
                    // for purple and 10 for red, red drops 0.95 times 10, about 9.5 percent of the
                    // time.
                    if (Math.random() * 100 <= GuildCraft.getConf().getItemLuck(4)) {
                        // Purple Rupee
                        world.dropItemNaturally(loc, SpoutUtil.getCustomItemStack(SpoutUtil.purpleRupee, 1));
                    } else if (Math.random() * 100 <= GuildCraft.getConf().getItemLuck(3)) {
                        // Red Rupee
                        world.dropItemNaturally(loc, SpoutUtil.getCustomItemStack(SpoutUtil.redRupee, 1));
                    } else if (Math.random() * 100 <= GuildCraft.getConf().getItemLuck(2)) {
                        // Blue Rupee
                        world.dropItemNaturally(loc, SpoutUtil.getCustomItemStack(SpoutUtil.blueRupee, 1));
                    } else if (Math.random() * 100 <= GuildCraft.getConf().getItemLuck(1)) {
                        // Green Rupee
                        world.dropItemNaturally(loc, SpoutUtil.getCustomItemStack(SpoutUtil.greenRupee, 1));
                    }
                }
                SkillManager.SkillType skillType = SkillManager.SkillType.COMBAT;
                // The cast holds because the damager was already checked to be a SpoutPlayer,
                // which is a Player.
                Player player = (Player) eve.getDamager();
                // exp is read once, so each matching check writes exp plus its own reward rather
                // than adding to an earlier one; an entity that passes two checks, such as a
                // Zombie that is also a PigZombie, keeps only the later reward, e.g. 500 becomes
                // 700, not 730.
                int exp = GuildCraft.getSkillManager().getExperience(player, skillType);
                // Silverfish
                if (entity instanceof Silverfish) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 15);
                }
                // Zombie
                if (entity instanceof Zombie) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 30);
                }
                // Slime
                if (entity instanceof Slime) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 60);
                }
                // Magma Cube
                if (entity instanceof MagmaCube) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 75);
                }
                // Player
                if (entity instanceof Player) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 100);
                }
                // Spider
                if (entity instanceof Spider) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 100);
                }
                // Cave Spider
                if (entity instanceof CaveSpider) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 75);
                }
                // Skeleton
                if (entity instanceof Skeleton) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 150);
                }
                // Pig Zombie
                if (entity instanceof PigZombie) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 200);
                }
                // Creeper
                if (entity instanceof Creeper) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 250);
                }
                // Enderman
                if (entity instanceof Enderman) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 300);
                }
                // Blaze
                if (entity instanceof Blaze) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 350);
                }
                // Ghast
                if (entity instanceof Ghast) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 400);
                }
                // Ender Dragon
                if (entity instanceof EnderDragon) {
                    GuildCraft.getSkillManager().setExperience(player, skillType, exp + 1000);
                }
                // Called after the experience write so the check sees the total that includes this
                // kill.
                GuildCraft.getSkillManager().levelCheck(player, skillType);
            }
        }
    }
}
