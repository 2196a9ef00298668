/*
 * Dispatches Spout button clicks by comparing each button's visible text, so a label changed in a
 * screen class no longer matches here. Every click runs through all the text checks in turn.
 * Continue records the race picked on the race screen as pending and shows a RacePrompt. The
 * Settings and Character tab buttons disable the tab just chosen. Two whistle-popup buttons store
 * the player's warp in the config and teleport the player back to it.
 */
package net.evraria.guildcraft.listener.spout;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.gui.CharacterMenu;
import net.evraria.guildcraft.gui.RacePrompt;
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
    private GuildCraft plugin;
    
    public GuildCraftScreenListener(GuildCraft plugin) {
        this.plugin = plugin;
    }
    
    public void onButtonClick(ButtonClickEvent event) {
        Button button = event.getButton();
        SpoutPlayer splayer = event.getPlayer();
        // Fetched on every click and used by the tab-button branches below.
        CharacterMenu menu = GuildCraft.getScreenManager().getCharacterMenu(splayer);
        if (button.getText().equals("Continue")) {
            // Clears the race screen, records its selected race as pending, and then attaches a
            // RacePrompt to the same active popup.
            GuildCraft.getScreenManager().getRacesScreen(splayer).removeWidgets();
            GuildCraft.getRaceManager().setPending(splayer, GuildCraft.getScreenManager().getRacesScreen(splayer).getSelectedRace());
            splayer.getMainScreen().getActivePopup().attachWidget(plugin, new RacePrompt());
        }
        // Clicking a tab disables its own button, and any other click while a CharacterMenu is the
        // active popup re-enables it, so the tab just opened stays greyed out while the other tab
        // is enabled again.
        if (button.getText().equals("Settings")) {
            menu.setButtonEnabled("Settings", false);
        } else if (splayer.getMainScreen().getActivePopup() instanceof CharacterMenu) {
            menu.setButtonEnabled("Settings", true);
        }
        if (button.getText().equals("Character")) {
            menu.setButtonEnabled("Character", false);
        } else if (splayer.getMainScreen().getActivePopup() instanceof CharacterMenu) {
            menu.setButtonEnabled("Character", true);
        }
        // Acts only while the whistle popup is active; the warp stores the player's current world
        // and coordinates.
        if (button.getText().equals("Set your warp to your location")) {
            PopupScreen popup = splayer.getMainScreen().getActivePopup();
            if (popup instanceof WhistlePrompt) {
                WhistlePrompt prompt = (WhistlePrompt) popup;
                Location loc = splayer.getLocation();
                GuildCraft.getConf().setWarp(splayer, splayer.getWorld(), loc.getX(), loc.getY(), loc.getZ());
                // The prompt's warp option is enabled before the popup closes.
                prompt.enableWarp(true);
                splayer.getMainScreen().getActivePopup().close();
                splayer.sendNotification("Warp set!", "Warp set to location!", Material.EYE_OF_ENDER);
            }
        }
        // The label carries the green colour code, so the match has to include that prefix.
        if (button.getText().equals(ChatColor.GREEN + "Warp to your location")) {
            double x = GuildCraft.getConf().getWarpX(splayer);
            double y = GuildCraft.getConf().getWarpY(splayer);
            double z = GuildCraft.getConf().getWarpZ(splayer);
            // Uses the world stored with the warp, not the player's current one.
            Location loc = new Location(GuildCraft.getConf().getWarpWorld(splayer), x, y, z);
            splayer.teleport(loc);
            SpoutManager.getSoundManager().playCustomSoundEffect(plugin, splayer, "http://files.example/GuildCraft/Sounds/warp.wav", false);
            splayer.sendNotification("Woosh!", "Teleported to your warp!", Material.EYE_OF_ENDER);
            splayer.getMainScreen().getActivePopup().close();
        }
    }
    
}
