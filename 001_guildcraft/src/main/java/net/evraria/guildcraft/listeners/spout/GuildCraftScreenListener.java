/*
 * Dispatches Spout button clicks by comparing each button's text, so one handler drives race
 * selection, the character menu tabs, the whistle warp and ability upgrades. In race selection,
 * "Continue" stores the chosen race as pending and shows a prompt, "Confirm" commits the pending
 * race, and "Back" closes the prompt and opens a fresh races screen. The checks are independent
 * ifs, so a single click can trigger several blocks, most visibly the tab blocks that re-enable
 * the other buttons.
 */
package net.evraria.guildcraft.listeners.spout;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.abilities.Ability;
import net.evraria.guildcraft.gui.AbilityTree;
import net.evraria.guildcraft.gui.CharacterMenu;
import net.evraria.guildcraft.gui.RacePrompt;
import net.evraria.guildcraft.gui.Races;
import net.evraria.guildcraft.gui.SkillTree;
import net.evraria.guildcraft.gui.WhistlePrompt;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.event.screen.ButtonClickEvent;
import org.getspout.spoutapi.event.screen.ScreenListener;
import org.getspout.spoutapi.gui.Button;
import org.getspout.spoutapi.gui.PopupScreen;
import org.getspout.spoutapi.player.SpoutPlayer;

public class GuildCraftScreenListener extends ScreenListener {

	/**
	 * Passed as the owning plugin when attaching widgets and playing the custom warp sound.
	 */
	private GuildCraft plugin;

	/**
	 * Creates new screen listener for GuildCraft.
	 * 
	 * @param plugin
	 *            The plugin instance that we will create the listener for.
	 */
	public GuildCraftScreenListener(final GuildCraft plugin) {
		this.plugin = plugin;
	}

	@Override
	public void onButtonClick(final ButtonClickEvent event) {
		final Button button = event.getButton();
		final SpoutPlayer splayer = event.getPlayer();
		// Fetched on every click but used only by the tab blocks, which change it only while the
		// active popup is a CharacterMenu.
		CharacterMenu menu = GuildCraft.getScreenManager().getCharacterMenu(splayer);
		if (button.getText().equals("Confirm")) {
			// Commits the race that the Continue block stored as pending, so Continue must have
			// run first.
			GuildCraft.getRaceManager().setRace(splayer, GuildCraft.getRaceManager().getPending(splayer));
			splayer.getMainScreen().getActivePopup().close();
			splayer.sendNotification("Race confirmed!", "You are a " + GuildCraft.getRaceManager().getRace(splayer), Material.EYE_OF_ENDER);

		}
		if (button.getText().equals("Continue")) {
			// Move onto the step where the player chooses a race.
			GuildCraft.getScreenManager().getRacesScreen(splayer).removeWidgets();
			// The pending race stored here is what Confirm later turns into the player's race.
			GuildCraft.getRaceManager().setPending(splayer, GuildCraft.getScreenManager().getRacesScreen(splayer).getSelectedRace());
			splayer.getMainScreen().getActivePopup().attachWidget(this.plugin, new RacePrompt());
		}
		if (button.getText().equals("Back")) {
			// Back from the race prompt to a new races screen.
			splayer.getMainScreen().getActivePopup().close();
			GuildCraft.getScreenManager().setRacesScreen(splayer, new Races());
		}
		// Clicking one tab disables its button, and each other tab's else branch re-enables that
		// tab. Clicking "Skills" in a CharacterMenu disables Skills, re-enables Settings,
		// Abilities and Character, and removes the ability tree widget.
		if (button.getText().equals("Settings")) {
			menu.setButtonEnabled("Settings", false);
		} else if (splayer.getMainScreen().getActivePopup() instanceof CharacterMenu) {
			menu.setButtonEnabled("Settings", true);
		}
		if (button.getText().equals("Abilities")) {
			menu.setButtonEnabled("Abilities", false);
			// Stores a new tree on each click; the Upgrade block reads the selected ability from
			// whatever tree is stored here.
			GuildCraft.getScreenManager().setAbilityTree(splayer, new AbilityTree(splayer));
		} else if (splayer.getMainScreen().getActivePopup() instanceof CharacterMenu) {
			menu.setButtonEnabled("Abilities", true);
			splayer.getMainScreen().getActivePopup().removeWidget(GuildCraft.getScreenManager().getAbilityTree(splayer));
		}
		if (button.getText().equals("Skills")) {
			menu.setButtonEnabled("Skills", false);
			GuildCraft.getScreenManager().setSkillTree(splayer, new SkillTree(splayer));
		} else if (splayer.getMainScreen().getActivePopup() instanceof CharacterMenu) {
			menu.setButtonEnabled("Skills", true);
			splayer.getMainScreen().getActivePopup().removeWidget(GuildCraft.getScreenManager().getSkillTree(splayer));
		}
		if (button.getText().equals("Character")) {
			menu.setButtonEnabled("Character", false);
		} else if (splayer.getMainScreen().getActivePopup() instanceof CharacterMenu) {
			menu.setButtonEnabled("Character", true);
		}
		// Acts only while the whistle prompt is the active popup. It saves the world and
		// coordinates, marks the warp as enabled on the prompt, then closes it.
		if (button.getText().equals("Set your warp to your location")) {
			PopupScreen activePopup = splayer.getMainScreen().getActivePopup();
			if (activePopup instanceof WhistlePrompt) {
				WhistlePrompt prompt = (WhistlePrompt) activePopup;
				Location loc = splayer.getLocation();
				GuildCraft.getConf().setWarp(splayer, splayer.getWorld(), loc.getX(), loc.getY(), loc.getZ());
				prompt.enableWarp(true);
				splayer.getMainScreen().getActivePopup().close();
				splayer.sendNotification("Warp set!", "Warp set to location!", Material.EYE_OF_ENDER);
			}
		}
		// The button's text carries a green colour code, so the match has to include the same
		// ChatColor prefix.
		if (button.getText().equals(ChatColor.GREEN + "Warp to your location")) {
			double x = GuildCraft.getConf().getWarpX(splayer);
			double y = GuildCraft.getConf().getWarpY(splayer);
			double z = GuildCraft.getConf().getWarpZ(splayer);
			// The warp is in the world given to setWarp, whatever world the player is in now.
			Location loc = new Location(GuildCraft.getConf().getWarpWorld(splayer), x, y, z);
			splayer.teleport(loc);
			SpoutManager.getSoundManager().playCustomSoundEffect(plugin, splayer, "http://files.example/GuildCraft/Sounds/warp.wav",
					false);
			splayer.sendNotification("Woosh!", "Teleported to your warp!", Material.EYE_OF_ENDER);
			splayer.getMainScreen().getActivePopup().close();
		}
		// The points check uses integer division, so 4 points give 0 and are refused, while 5 to 9
		// give 1 and pass. The tier check lets tiers up to 5 rise by one, so tier 5 becomes 6 and
		// a tier of 6 is refused as maxed.
		if (button.getText().equals("Upgrade!")) {
			AbilityTree tree = GuildCraft.getScreenManager().getAbilityTree(splayer);
			Ability selected = tree.getSelectedAbility();
			// Requires at least 5 skill points.
			if ((GuildCraft.getSkillManager().getSkillPoints(splayer) / 5) > 0) {
				if (GuildCraft.getConf().getAbilityTier(splayer, selected) <= 5) {
					// An upgrade costs 5 points: 12 points become 7.
					GuildCraft.getSkillManager().setSkillPoints(splayer, GuildCraft.getSkillManager().getSkillPoints(splayer) - 5);
					GuildCraft.getConf().setAbilityTier(splayer, selected, GuildCraft.getConf().getAbilityTier(splayer, selected) + 1);
					splayer.getMainScreen().getActivePopup().close();
					splayer.sendNotification(ChatColor.GREEN + "Success!", "You have increased " + selected.getName(), Material.EYE_OF_ENDER);
				} else {
					splayer.sendNotification(ChatColor.RED + "Failure!", "This tier is maxed out!", Material.EYE_OF_ENDER);
				}
			} else {
				splayer.sendNotification(ChatColor.RED + "Failure!", "Not enough skill points!", Material.EYE_OF_ENDER);
			}
		}

	}

}
