/*
 * Key-binding handler that toggles the character menu. A press closes an open CharacterMenu;
 * otherwise it opens either the race picker or the character menu through the screen manager. The
 * race picker is chosen only when the "GuildCraft Levels" plugin is loaded and needsRace finds no
 * race for the player.
 */
package net.evraria.guildcraft.delegate;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.gui.CharacterMenu;
import net.evraria.guildcraft.gui.Races;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.getspout.spoutapi.event.input.KeyBindingEvent;
import org.getspout.spoutapi.keyboard.BindingExecutionDelegate;
import org.getspout.spoutapi.player.SpoutPlayer;

public class CharacterMenuBindingExecutionDelegate implements BindingExecutionDelegate {

    private GuildCraft plugin = (GuildCraft) Bukkit.getPluginManager().getPlugin("GuildCraft");

    public void keyPressed(KeyBindingEvent event) {
        SpoutPlayer splayer = event.getPlayer();
        // This is checked first so a second press of the same key closes the open menu instead of
        // building a new one.
        if (splayer.getMainScreen().getActivePopup() instanceof CharacterMenu) {
            splayer.getMainScreen().getActivePopup().close();
            return;
        }
        if (Bukkit.getPluginManager().getPlugin("GuildCraft Levels") != null) {
            if (needsRace(splayer)) {
                GuildCraft.getScreenManager().setRacesScreen(splayer, new Races());
                return;
            }
        }
        GuildCraft.getScreenManager().setCharacterMenu(splayer, new CharacterMenu(plugin, splayer));
    }

    /**
     * Only presses act; releases are ignored.
     */
    public void keyReleased(KeyBindingEvent arg0) {

    }

    public boolean needsRace(Player player) {
        String race = GuildCraft.getConf().getRace(player);
        // A stored race of "none" in any letter case, or an empty string, counts as unassigned;
        // both outcomes are logged with the player's name.
        if (race.equalsIgnoreCase("none") || race.isEmpty()) {
            GuildCraft.getLogger().log(player.getName() + " does not have a race :(");
            return true;
        }
        GuildCraft.getLogger().log(player.getName() + " is a " + race);
        return false;
    }

}
