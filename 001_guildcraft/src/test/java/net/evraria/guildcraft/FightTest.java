/*
 * Checks how combat feeds the plugin by sending the damage, target, death and respawn events the
 * game would send, then reading health, cancellation flags, messages and manager state. It covers
 * the health bar width, the fall, hiding, assassination and life-drain abilities, and combat
 * experience, drops and level-up notices. Sending an event applies no damage by itself, so any
 * change in health comes from the listeners.
 */
package net.evraria.guildcraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.evraria.guildcraft.abilities.Ability;
import net.evraria.guildcraft.gui.PlayerBar;
import net.evraria.guildcraft.manager.SkillManager.SkillType;
import net.evraria.guildcraft.util.SpoutUtil;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.junit.Test;

public class FightTest extends ServerTest {

	@Test
	public void healthBarFollowsDamageHealingAndRespawn() throws Exception {
		start();
		SpoutPlayer splayer = returningPlayer("Alex");
		PlayerBar bar = GuildCraft.getScreenManager().getPlayerBar(splayer);

		// The bar is three pixels per health point: full health of 20 minus the fall's 4 leaves
		// 16, drawn 48 wide.
		server.getPluginManager().callEvent(new EntityDamageEvent(splayer, DamageCause.FALL, 4));
		assertEquals(48, ProfileTest.healthBar(bar).getWidth());
		// The damage event did not lower health, so the test sets what the fall left before
		// healing: 16 plus the 2 regained is 18, drawn 54 wide.
		splayer.setHealth(16);
		server.getPluginManager().callEvent(new EntityRegainHealthEvent(splayer, 2));
		assertEquals(54, ProfileTest.healthBar(bar).getWidth());
		EntityDamageEvent cancelled = new EntityDamageEvent(splayer, DamageCause.ENTITY_ATTACK, 5);
		cancelled.setCancelled(true);
		server.getPluginManager().callEvent(cancelled);
		assertEquals(54, ProfileTest.healthBar(bar).getWidth());
		// A cancelled hit leaves the bar at 54, and respawning redraws it at full health, 60 wide.
		server.getPluginManager().callEvent(new PlayerRespawnEvent(splayer));
		assertEquals(60, ProfileTest.healthBar(bar).getWidth());
	}

	@Test
	public void leapOfFaithCancelsAFall() throws Exception {
		start();
		SpoutPlayer splayer = returningPlayer("Alex");
		assertFalse(fall(splayer).isCancelled());
		// The tier is set straight through the configuration, above the tier at which the upgrade
		// button stops.
		GuildCraft.getConf().setAbilityTier(splayer, Ability.leapOfFaith, 7);
		assertTrue(fall(splayer).isCancelled());
		assertEquals("You rolled!", last(splayer).message);
	}

	@Test
	public void sneakHidesASneakingPlayer() throws Exception {
		start();
		SpoutPlayer splayer = returningPlayer("Alex");
		Zombie zombie = world.spawn(splayer.getLocation(), Zombie.class);
		// Hiding needs both the sneak ability and the player crouching. Without the tier, or after
		// the player stands up, the zombie may target the player.
		splayer.setSneaking(true);
		assertFalse(target(zombie, splayer).isCancelled());
		GuildCraft.getConf().setAbilityTier(splayer, Ability.sneak, 5);
		assertTrue(target(zombie, splayer).isCancelled());
		splayer.setSneaking(false);
		assertFalse(target(zombie, splayer).isCancelled());
	}

	@Test
	public void assassinKillsOnceFromHiding() throws Exception {
		start();
		SpoutPlayer splayer = returningPlayer("Alex");
		Zombie zombie = world.spawn(splayer.getLocation(), Zombie.class);
		GuildCraft.getConf().setAbilityTier(splayer, Ability.sneak, 5);
		splayer.setSneaking(true);
		target(zombie, splayer);
		// Without the assassin ability a 2-point hit from hiding changes nothing, so health stays
		// 20.
		hit(splayer, zombie);
		assertEquals(20, zombie.getHealth());

		GuildCraft.getConf().setAbilityTier(splayer, Ability.assassin, 7);
		hit(splayer, zombie);
		assertEquals(0, zombie.getHealth());
		assertEquals("Foe assassinated!", last(splayer).message);
		// A second zombie that never tried to target the hidden player is not assassinated by the
		// same kind of hit.
		Zombie other = world.spawn(splayer.getLocation(), Zombie.class);
		hit(splayer, other);
		assertEquals(20, other.getHealth());
	}

	@Test
	public void drainLifeHealsByTheLastBlowUpToTwenty() throws Exception {
		start();
		SpoutPlayer splayer = returningPlayer("Alex");
		splayer.setHealth(10);
		// Without drain life the kill leaves health at 10.
		kill(splayer, world.spawn(splayer.getLocation(), Zombie.class), 5);
		assertEquals(10, splayer.getHealth());
		GuildCraft.getConf().setAbilityTier(splayer, Ability.drainLife, 7);
		// With drain life the player heals by the last blow: 10 + 5 = 15, then 15 + 8 = 23 is held
		// to 20.
		kill(splayer, world.spawn(splayer.getLocation(), Zombie.class), 5);
		assertEquals(15, splayer.getHealth());
		kill(splayer, world.spawn(splayer.getLocation(), Zombie.class), 8);
		assertEquals(20, splayer.getHealth());
	}

	@Test
	public void aKillGivesCombatExperienceAndLevelsUpAtTheThreshold() throws Exception {
		start();
		SpoutPlayer splayer = returningPlayer("Alex");
		// With both luck settings raised, the zombie kill drops exactly one item, a purple rupee,
		// matched by its data value.
		GuildCraft.getConf().setItemLuck(4, 100);
		GuildCraft.getConf().setItemLuck(1, 100);
		kill(splayer, world.spawn(splayer.getLocation(), Zombie.class), 5);
		assertEquals(30, GuildCraft.getSkillManager().getExperience(splayer, SkillType.COMBAT));
		List<Entity> drops = entities(Item.class);
		assertEquals(1, drops.size());
		assertEquals(SpoutUtil.purpleRupee.getRawData(), ((Item) drops.get(0)).getItemStack().getDurability());
		// A zombie kill is worth 30 combat experience and a cave spider 75, giving 30 + 75 = 105.
		kill(splayer, world.spawn(splayer.getLocation(), CaveSpider.class), 5);
		assertEquals(105, GuildCraft.getSkillManager().getExperience(splayer, SkillType.COMBAT));

		// 969 + 30 = 999 still leaves level 1. The next 30 crosses the threshold, moves to level
		// 2, resets experience to 0 instead of carrying the excess, and adds a skill point to the
		// starting 1.
		GuildCraft.getSkillManager().setExperience(splayer, SkillType.COMBAT, 969);
		kill(splayer, world.spawn(splayer.getLocation(), Zombie.class), 5);
		assertEquals(1, GuildCraft.getSkillManager().getLevel(splayer, SkillType.COMBAT));
		assertEquals(999, GuildCraft.getSkillManager().getExperience(splayer, SkillType.COMBAT));
		kill(splayer, world.spawn(splayer.getLocation(), Zombie.class), 5);
		assertEquals(2, GuildCraft.getSkillManager().getLevel(splayer, SkillType.COMBAT));
		assertEquals(0, GuildCraft.getSkillManager().getExperience(splayer, SkillType.COMBAT));
		assertEquals(2, GuildCraft.getSkillManager().getSkillPoints(splayer));
		// A player with Spoutcraft gets the level-up as a notification with a wooden sword icon
		// and the level-up sound.
		assertEquals("Level up!", last(splayer).title);
		assertEquals(Material.WOOD_SWORD, last(splayer).icon);
		assertTrue(splayer.getSounds().contains("http://files.example/GuildCraft/Sounds/silverget.wav"));
	}

	@Test
	public void levelUpReachesAPlayerWithoutSpoutcraftInChat() throws Exception {
		start();
		// This player has no Spoutcraft, so the level-up from 999 + 30 arrives as a chat line
		// headed by the logger's prefix.
		SpoutPlayer splayer = server.join("Alex", world, false);
		GuildCraft.getSkillManager().setExperience(splayer, SkillType.COMBAT, 999);
		kill(splayer, world.spawn(splayer.getLocation(), Zombie.class), 5);
		assertEquals(2, GuildCraft.getSkillManager().getLevel(splayer, SkillType.COMBAT));
		assertEquals("[GuildCraft] Level up! COMBAT Level: 2", ChatColor.stripColor(splayer.getMessages().get(0)));
	}

	private EntityDamageEvent fall(SpoutPlayer splayer) {
		EntityDamageEvent event = new EntityDamageEvent(splayer, DamageCause.FALL, 3);
		server.getPluginManager().callEvent(event);
		return event;
	}

	/**
	 * The mob tries to target the player; a cancelled event means the player stayed hidden.
	 */
	private EntityTargetEvent target(Entity mob, SpoutPlayer splayer) {
		EntityTargetEvent event = new EntityTargetEvent(mob, splayer);
		server.getPluginManager().callEvent(event);
		return event;
	}

	private void hit(SpoutPlayer splayer, LivingEntity target) {
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(splayer, target, DamageCause.ENTITY_ATTACK, 2));
	}

	/** The last blow, then the death, as the game sends them. */
	private void kill(SpoutPlayer splayer, LivingEntity target, int damage) {
		EntityDamageByEntityEvent blow = new EntityDamageByEntityEvent(splayer, target, DamageCause.ENTITY_ATTACK, damage);
		server.getPluginManager().callEvent(blow);
		// Recorded before the death event so the death listeners can read the killer and the
		// damage of the final blow from it.
		target.setLastDamageCause(blow);
		target.setHealth(0);
		server.getPluginManager().callEvent(new EntityDeathEvent(target));
	}

}
