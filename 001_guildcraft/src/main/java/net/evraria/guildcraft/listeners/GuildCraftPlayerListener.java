/*
 * Reacts to player events on a Spout-enabled server. When an economy is present, picking up one of
 * four custom rupee items pays its configured worth into the player's account and then takes the
 * item back out of the inventory. On join, isNew reads the player's race from configuration to
 * choose between creating a profile with a race screen or loading a saved one, and on quit the
 * profile is saved. Clicks with a stick cast or cycle spells through the magic manager's
 * per-player selected name, while right clicks with custom items open popups or throw a timed
 * bomb.
 */
package net.evraria.guildcraft.listeners;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.gui.PlayerBar;
import net.evraria.guildcraft.gui.Races;
import net.evraria.guildcraft.gui.SpellbookMenu;
import net.evraria.guildcraft.gui.WhistlePrompt;
import net.evraria.guildcraft.magic.Blink;
import net.evraria.guildcraft.magic.Fireball;
import net.evraria.guildcraft.magic.Forcepush;
import net.evraria.guildcraft.magic.Frost;
import net.evraria.guildcraft.manager.MagicManager;
import net.evraria.guildcraft.util.PlayerProfile;
import net.evraria.guildcraft.util.SpoutUtil;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.MaterialData;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.getspout.spoutapi.sound.SoundEffect;

public class GuildCraftPlayerListener extends PlayerListener {

	/**
	 * Static, so each constructor call replaces it for every instance; the delayed tasks below
	 * read it to reach the scheduler.
	 */
	public static GuildCraft plugin;

	public GuildCraftPlayerListener(final GuildCraft instance) {
		plugin = instance;
	}

	/**
	 * Acts only when GuildCraft.economy is set. The pickup is not cancelled, so the item goes into
	 * the inventory first and is removed afterwards. Rupee kinds map to configuration indexes 1 to
	 * 4 (green, blue, red, purple), which select both the worth and the display name.
	 */
	@Override
	public void onPlayerPickupItem(final PlayerPickupItemEvent event) {
		final Player player = event.getPlayer();
		final SpoutPlayer splayer = (SpoutPlayer) player;
		final ItemStack is = event.getItem().getItemStack();
		if (GuildCraft.economy != null) {
			// Looking the material up by type id and durability tells custom items apart even when
			// they share a base item type. With worth 5 under index 1, the deposit is 5 and the
			// body reads "+5 to <economy name> account!".
			if (MaterialData.getMaterial(is.getTypeId(), is.getDurability()).equals(SpoutUtil.greenRupee)) {
				SpoutUtil.greenRupee.playSound(splayer);
				GuildCraft.economy.depositPlayer(player.getName(), GuildCraft.getConf().getItemWorth(1));
				splayer.sendNotification(
						GuildCraft.getConf().getItemName(1) + " Get!", "+" + GuildCraft.getConf().getItemWorth(1) + " to "
						+ GuildCraft.economy.getName() + " account!",
						Material.GOLD_INGOT);
				// The removal waits one tick so it runs after the server has put the picked-up
				// stack into the inventory; removing it inside the handler would come before the
				// stack exists there.
				plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

					@Override
					public void run() {
						// Removes the stacks equal to the one picked up, so other rupee colours
						// or plain items of that type the player holds stay.
						player.getInventory().remove(is);
					}
				}, 1L);
			}
			if (MaterialData.getMaterial(is.getTypeId(), is.getDurability()).equals(SpoutUtil.blueRupee)) {
				SpoutUtil.blueRupee.playSound(splayer);
				GuildCraft.economy.depositPlayer(player.getName(), GuildCraft.getConf().getItemWorth(2));
				splayer.sendNotification(
						GuildCraft.getConf().getItemName(2) + " Get!", "+" + GuildCraft.getConf().getItemWorth(2) + " to "
						+ GuildCraft.economy.getName() + " account!",
						Material.GOLD_INGOT);
				plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						player.getInventory().remove(is);
					}
				}, 1L);
			}
			if (MaterialData.getMaterial(is.getTypeId(), is.getDurability()).equals(SpoutUtil.redRupee)) {
				SpoutUtil.redRupee.playSound(splayer);
				GuildCraft.economy.depositPlayer(player.getName(), GuildCraft.getConf().getItemWorth(3));
				splayer.sendNotification(
						GuildCraft.getConf().getItemName(3) + " Get!", "+" + GuildCraft.getConf().getItemWorth(3) + " to "
						+ GuildCraft.economy.getName() + " account!",
						Material.GOLD_INGOT);
				plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						player.getInventory().remove(is);
					}
				}, 1L);
			}
			if (MaterialData.getMaterial(is.getTypeId(), is.getDurability()).equals(SpoutUtil.purpleRupee)) {
				SpoutUtil.purpleRupee.playSound(splayer);
				GuildCraft.economy.depositPlayer(player.getName(), GuildCraft.getConf().getItemWorth(4));
				splayer.sendNotification(
						GuildCraft.getConf().getItemName(4) + " Get!", "+" + GuildCraft.getConf().getItemWorth(4) + " to "
						+ GuildCraft.economy.getName() + " account!",
						Material.GOLD_INGOT);
				plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						player.getInventory().remove(is);
					}
				}, 1L);
			}

		}
	}

	/**
	 * Order matters: the profile is created or loaded first, then the player bar is built, and
	 * only then is its health bar set. Three fixed player names also get a cape texture.
	 */
	@Override
	public void onPlayerJoin(final PlayerJoinEvent event) {
		final Player player = event.getPlayer();
		final SpoutPlayer splayer = (SpoutPlayer) player;
		if (isNew(player)) {
			PlayerProfile.create(player);
			// Only new players get the race selection screen; its buttons are handled by the
			// screen listener.
			GuildCraft.getScreenManager().setRacesScreen(splayer, new Races());
		} else {
			PlayerProfile.load(player);
		}
		GuildCraft.getScreenManager().setPlayerBar(splayer, new PlayerBar(plugin, splayer));
		// The selected spell is reset on every join rather than restored, so the player always
		// starts on one of the four names the stick cycle knows.
		GuildCraft.getMagicManager().setSelectedSpellName(player, "Blink");
		// Relies on the bar registered two lines above; reading it earlier would find no bar for
		// this player.
		GuildCraft.getScreenManager().getPlayerBar(splayer).setCustomHealthBar(splayer.getHealth());
		if (player.getName().equals("PlayerOne") || player.getName().equals("PlayerTwo") || player.getName().equals("PlayerThree")) {
			splayer.setCape("http://files.example/GuildCraft/Images/cloak.png");
		}
	}

	@Override
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		Player player = event.getPlayer();
		if (player instanceof SpoutPlayer) {
			SpoutPlayer splayer = (SpoutPlayer) player;
			// 20 is full health in this API (ten hearts), so the bar shows full after a respawn.
			GuildCraft.getScreenManager().getPlayerBar(splayer).setCustomHealthBar(20);
		}
	}

	/**
	 * The left-click and right-click blocks are separate ifs, and inside the right-click block
	 * each item check is its own if, so any matching branch runs.
	 */
	@Override
	public void onPlayerInteract(final PlayerInteractEvent event) {
		final ItemStack is = event.getItem();
		final Player player = event.getPlayer();
		final SpoutPlayer splayer = (SpoutPlayer) player;
		//Check what player is clicking

		final Action action = event.getAction();
		if ((action.equals(Action.LEFT_CLICK_AIR) || action.equals(Action.LEFT_CLICK_BLOCK))
				&& event.getMaterial().equals(Material.STICK)) {
			// The selected name is compared against four fixed strings; any other value casts
			// nothing.
			if (GuildCraft.getMagicManager().getSelectedSpellName(player).equals("Blink")) {
				GuildCraft.getMagicManager().castSpell(new Blink(player));
			} else if (GuildCraft.getMagicManager().getSelectedSpellName(player).equals("Fireball")) {
				GuildCraft.getMagicManager().castSpell(new Fireball(player));
			} else if (GuildCraft.getMagicManager().getSelectedSpellName(player).equals("Forcepush")) {
				GuildCraft.getMagicManager().castSpell(new Forcepush(player));
			} else if (GuildCraft.getMagicManager().getSelectedSpellName(player).equals("Frost")) {
				GuildCraft.getMagicManager().castSpell(new Frost(player));
			}
		}
		//First let's see if the player is right clicking
		if (action.equals(Action.RIGHT_CLICK_AIR) || action.equals(Action.RIGHT_CLICK_BLOCK)) {
			//Is he holding a book?
			//Yes! Open up the book GUI
			if (is != null && MaterialData.getMaterial(is.getTypeId(), is.getDurability()).equals(SpoutUtil.magicBook)) {
				splayer.getMainScreen().attachPopupScreen(new SpellbookMenu(splayer));
			}
			//Is he holding a whistle?
			//Yes! Open up the whistle GUI
			if (is != null && MaterialData.getMaterial(is.getTypeId(), is.getDurability()).equals(SpoutUtil.whistle)) {
				WhistlePrompt prompt = new WhistlePrompt(plugin, splayer);
				splayer.getMainScreen().attachPopupScreen(prompt);
			}
			//Holding a stick for change spell?
			//Yeah! Select the next spell!
			if (event.getMaterial().equals(Material.STICK)) {
				// Right-clicking with a stick steps through the cycle Blink, Fireball, Forcepush,
				// Frost and back to Blink, sending a notification for each step.
				MagicManager mm = GuildCraft.getMagicManager();
				if (mm.getSelectedSpellName(player).equals("Blink")) {
					mm.setSelectedSpellName(player, "Fireball");
					splayer.sendNotification("Fireball", "Fireball selected!", Material.BLAZE_POWDER);
				} else if (mm.getSelectedSpellName(player).equals("Fireball")) {
					mm.setSelectedSpellName(player, "Forcepush");
					splayer.sendNotification("Forcepush", "Forcepush selected!", Material.FEATHER);
				} else if (mm.getSelectedSpellName(player).equals("Forcepush")) {
					mm.setSelectedSpellName(player, "Frost");
					splayer.sendNotification("Frost", "Frost selected!", Material.SNOW_BALL);
				} else if (mm.getSelectedSpellName(player).equals("Frost")) {
					mm.setSelectedSpellName(player, "Blink");
					splayer.sendNotification("Blink", "Blink selected!", Material.FEATHER);
				}
			}
			//Throw the bomb
			if (is != null && MaterialData.getMaterial(is.getTypeId(), is.getDurability()).equals(SpoutUtil.bomb)) {
				//Spawn the bomb a little above
				final Location loc = player.getLocation().add(0, 1, 0);
				//Get the item the player is holding
				ItemStack bomb = player.getItemInHand();
				//Drop one bomb and take it from the hand
				final Item dropped = loc.getWorld().dropItem(loc, new ItemStack(bomb.getTypeId(), 1, bomb.getDurability()));
				// Takes one bomb from the hand: a stack of 3 becomes 2, and a single bomb leaves
				// the hand empty (null).
				player.setItemInHand(bomb.getAmount() > 1 ? new ItemStack(bomb.getTypeId(), bomb.getAmount() - 1, bomb.getDurability()) : null);
				//Set the velocity of it
				dropped.setVelocity(loc.getDirection().multiply(2));
				//After 2 seconds play the fuse sound, then explode 3 seconds later
				plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					// Runs 40 ticks after the throw and plays the fuse sound where the item
					// currently lies, then schedules the explosion 60 ticks later, 100 ticks (five
					// seconds) in all.
					public void run() {
						SpoutManager.getSoundManager().playGlobalSoundEffect(SoundEffect.FUSE, dropped.getLocation(), 10, 100);
						plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
							public void run() {
								// Explodes at wherever the item has come to rest, with power 3,
								// and the thrown bomb goes with it.
								dropped.getLocation().getWorld().createExplosion(dropped.getLocation(), 3);
								dropped.remove();
							}
						}, 3 * 20);
					}
				}, 20 * 2);
			}
		}
	}

	/**
	 * Saving here pairs with the create or load on join, so changes made during the session
	 * persist.
	 */
	@Override
	public void onPlayerQuit(final PlayerQuitEvent event) {
		final Player player = event.getPlayer();
		PlayerProfile.save(player);
	}

	/**
	 * The race text is also printed to standard output. A race of "none" in any letter case, or an
	 * empty string, counts as new: "None" gives true and "Elf" gives false.
	 */
	public boolean isNew(final Player player) {
		String race = GuildCraft.getConf().getRace(player);
		System.out.println(race);
		if (race.equalsIgnoreCase("none") || race.isEmpty()) {
			// It doesn't have a race. New!
			GuildCraft.getLogger().log(player.getName() + " does not have a race :(");
			return true;
		} else {
			// Has a race, skip race selection.
			GuildCraft.getLogger().log(player.getName() + " is a " + race);
			return false;
		}
	}
}
