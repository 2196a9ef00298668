package net.evraria.guildcraft;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.junit.After;

/**
 * Runs GuildCraft on the stand-in server, as a server starts it.
 */
public abstract class ServerTest {

	protected static final String LEVELS = "GuildCraft Levels";
	protected static final String MAGIC = "GuildCraft Magic";

	protected Server server;
	protected World world;

	/** Starts a server from an empty plugins folder, with placeholders for the named plug-ins. */
	protected void start(String... placeholders) throws IOException {
		// Deletes the plugins folder left by an earlier run, so each test starts from an empty
		// one.
		File plugins = new File("plugins");
		if (plugins.exists()) {
			try (Stream<Path> paths = Files.walk(plugins.toPath())) {
				// Deepest paths come first, so every file is deleted before its folder.
				// File.delete fails on a folder that still has contents.
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		restart(placeholders);
	}

	/** Starts a new server on the files the last one left. */
	protected void restart(String... placeholders) {
		// The new server reads the files on disk again, so a restart keeps config.yml and
		// users.yml.
		server = new Server();
		for (String name : placeholders) {
			server.getPluginManager().installPlaceholder(name);
		}
		server.start();
		world = server.createWorld("world", World.Environment.NORMAL);
	}

	/** A player who has chosen a race already, joined with a Spoutcraft client. */
	protected SpoutPlayer returningPlayer(String name) {
		SpoutPlayer splayer = server.join(name, world, true);
		// Closes the popup that joining opens. This throws if no popup is open.
		splayer.getMainScreen().getActivePopup().close();
		GuildCraft.getConf().setRace(splayer, "Elf");
		return splayer;
	}

	protected static SpoutPlayer.Notification last(SpoutPlayer splayer) {
		// Throws if the player has had no notification yet.
		return splayer.getNotifications().get(splayer.getNotifications().size() - 1);
	}

	protected List<Entity> entities(Class<?> type) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : world.getEntities()) {
			if (type.isInstance(entity)) {
				found.add(entity);
			}
		}
		return found;
	}

	protected static YamlConfiguration users() {
		return YamlConfiguration.loadConfiguration(new File("plugins/GuildCraft/users.yml"));
	}

	@After
	public void stop() {
		server.stop();
	}
}
