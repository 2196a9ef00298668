/*
 * Checks that a first start enables both plug-ins and writes the default config.yml and users.yml.
 * It also checks that a value edited in config.yml survives a restart, both in memory and on disk.
 */
package net.evraria.guildcraft.eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.junit.Test;

public class EnableTest extends EcoServerTest {

	@Test
	public void bothPluginsEnableAndWriteTheirDefaults() throws Exception {
		start(true);
		assertTrue(server.getPluginManager().getPlugin("GuildCraft").isEnabled());
		assertTrue(server.getPluginManager().getPlugin("GuildCraft Eco").isEnabled());
		// The add-on must hold the very economy instance that start registered.
		assertSame(economy, GuildCraftEco.getEconomy());

		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/GuildCraft/config.yml"));
		assertEquals(20, config.getInt("magic.spells.Forcepush.power"));
		assertEquals(75, config.getInt("world generation.ores.emerald.frequency"));
		assertEquals("Purple Rupee", config.getString("economy.item4.name"));
		assertEquals(5, config.getInt("economy.item4.luck"));
		assertEquals(config.getString("economy.item1.texture"), net.evraria.guildcraft.GuildCraft.getConf().getCounterTexture());
		YamlConfiguration users = YamlConfiguration.loadConfiguration(new File("plugins/GuildCraft/users.yml"));
		assertEquals("None", users.getString("users.exampleplayer.race"));
		assertEquals(1, users.getInt("users.exampleplayer.skills.FARMING.level"));
		assertEquals(0, users.getInt("users.exampleplayer.abilities.Drain Life.tier"));
	}

	@Test
	public void valuesAlreadyInTheFilesStay() throws Exception {
		start(true);
		// Stopping first lets the file be edited between runs. The second server starts on the
		// same plugins folder without wiping it, and the @After stop then closes this new server.
		server.stop();
		File file = new File("plugins/GuildCraft/config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		config.set("magic.spells.Blink.range", 7);
		config.save(file);

		server = new org.bukkit.Server();
		server.start();
		// The edited range of 7 is read on start, and the file still holds 7 afterwards, so the
		// defaults do not overwrite it.
		assertEquals(7, net.evraria.guildcraft.GuildCraft.getConf().getRange("Blink"));
		assertEquals(7, YamlConfiguration.loadConfiguration(file).getInt("magic.spells.Blink.range"));
	}
}
