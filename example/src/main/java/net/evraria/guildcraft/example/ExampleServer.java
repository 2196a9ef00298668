/*
 * Runs a one-off demo of both plug-ins. It registers an in-memory economy and adds placeholders
 * for Levels and Magic before the server starts, then lets a player join with a Spoutcraft client.
 * It prints the popup, the HUD widgets, the notifications, the sounds and the music that reached
 * that player, and finally quits the player and stops the server.
 */
package net.evraria.guildcraft.example;

import java.util.List;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.MemoryEconomy;

import org.bukkit.Server;
import org.bukkit.World;
import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.gui.Widget;
import org.getspout.spoutapi.player.SpoutPlayer;

/**
 * Starts the stand-in server with GuildCraft and GuildCraft Eco, lets a new Spoutcraft player join,
 * prints what reaches the player and stops the server. The plug-ins' log goes to the console.
 */
public class ExampleServer {

	public static void main(String[] args) {
		// The format is set before the server starts so each log line shows only the level, the
		// message and any thrown error: arguments 4, 5 and 6 of SimpleFormatter.
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		Server server = new Server();
		// The economy is registered before start so the Eco add-on finds it during onEnable.
		server.getServicesManager().register(Economy.class, new MemoryEconomy(), null);
		server.getPluginManager().installPlaceholder("GuildCraft Levels");
		server.getPluginManager().installPlaceholder("GuildCraft Magic");
		server.start();
		World world = server.createWorld("world", World.Environment.NORMAL);

		SpoutPlayer player = server.join("Steve", world, true);
		System.out.println();
		System.out.println("== Popup ==");
		System.out.println(player.getMainScreen().getActivePopup().getClass().getSimpleName());
		print(player.getMainScreen().getActivePopup().getAttachedWidgets(), "  ");
		System.out.println("== HUD ==");
		print(player.getMainScreen().getAttachedWidgets(), "  ");
		System.out.println("== Notifications ==");
		for (SpoutPlayer.Notification notification : player.getNotifications()) {
			System.out.println("  " + notification);
		}
		System.out.println("== Sounds and music ==");
		for (String sound : player.getSounds()) {
			System.out.println("  sound " + sound);
		}
		for (String music : player.getMusic()) {
			System.out.println("  music " + music);
		}
		System.out.println();

		server.quit(player);
		server.stop();
	}

	/**
	 * A container prints its class name and then its children two spaces deeper, recursing through
	 * nested containers; any other widget prints its own string form.
	 */
	private static void print(List<Widget> widgets, String indent) {
		for (Widget widget : widgets) {
			if (widget instanceof GenericContainer) {
				System.out.println(indent + widget.getClass().getSimpleName());
				print(((GenericContainer) widget).getChildren(), indent + "  ");
			} else {
				System.out.println(indent + widget);
			}
		}
	}
}
