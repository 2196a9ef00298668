/*
 * Gives each eco test a fresh server: start wipes the plugins folder, may register an in-memory
 * economy, and starts the server with a normal world. stop runs after each test.
 */
package net.evraria.guildcraft.eco;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.MemoryEconomy;

import org.bukkit.Server;
import org.bukkit.World;
import org.junit.After;

/**
 * Starts the stand-in server with both plug-ins from an empty plugins folder.
 */
public abstract class EcoServerTest {

	protected Server server;
	protected World world;
	protected MemoryEconomy economy;

	protected void start(boolean withEconomy) throws IOException {
		File plugins = new File("plugins");
		if (plugins.exists()) {
			try (Stream<java.nio.file.Path> paths = Files.walk(plugins.toPath())) {
				// Reverse order deletes the deepest paths first, so each folder is already empty
				// when its own delete runs.
				paths.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
			}
		}
		server = new Server();
		if (withEconomy) {
			economy = new MemoryEconomy();
			// The economy is registered before start so the add-on's onEnable finds it; without it
			// the economy field stays null.
			server.getServicesManager().register(Economy.class, economy, null);
		}
		server.start();
		world = server.createWorld("world", World.Environment.NORMAL);
	}

	@After
	public void stop() {
		server.stop();
	}
}
