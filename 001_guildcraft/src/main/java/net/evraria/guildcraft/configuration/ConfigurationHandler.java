package net.evraria.guildcraft.configuration;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import net.evraria.guildcraft.GuildCraft;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;
import org.bspfsystems.yamlconfiguration.configuration.InvalidConfigurationException;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

/**
 * One YAML file with its defaults. Values are read from and written to memory; load and save move
 * them between memory and the file.
 */
public class ConfigurationHandler {

	private final File file;
	private final YamlConfiguration yaml = new YamlConfiguration();

	/**
	 * A relative path resolves against the working directory.
	 */
	public ConfigurationHandler(String path, String header) {
		this.file = new File(path);
		yaml.getOptions().setHeader(Collections.singletonList(header));
	}

	/**
	 * A missing file leaves memory as it is; it is written by the next save.
	 */
	public void load() {
		if (file.exists()) {
			try {
				// A load error is logged, not thrown, so enabling carries on.
				yaml.load(file);
			} catch (IOException | InvalidConfigurationException e) {
				GuildCraft.getLogger().log("Could not load " + file + ": " + e.getMessage());
			}
		}
	}

	public void save() {
		try {
			// getAbsoluteFile comes first because a bare file name has no parent, and
			// getParentFile would then return null.
			file.getAbsoluteFile().getParentFile().mkdirs();
			yaml.save(file);
		} catch (IOException e) {
			GuildCraft.getLogger().log("Could not save " + file + ": " + e.getMessage());
		}
	}

	/**
	 * With true, defaults are read where the file has no value and are written by the next save.
	 */
	public void copyDefaults(boolean copy) {
		yaml.getOptions().setCopyDefaults(copy);
	}

	public void addDefault(String path, Object value) {
		yaml.addDefault(path, value);
	}

	/**
	 * A path with no value and no default reads as an empty string, so a player never stored has
	 * an empty race.
	 */
	public String getString(String path) {
		String value = yaml.getString(path);
		return value != null ? value : "";
	}

	/**
	 * With no value and no default, these read as 0, 0.0 and false rather than failing.
	 */
	public int getInt(String path) {
		return yaml.getInt(path);
	}

	public double getDouble(String path) {
		return yaml.getDouble(path);
	}

	public boolean getBoolean(String path) {
		return yaml.getBoolean(path);
	}

	public void setString(String path, String value) {
		yaml.set(path, value);
	}

	public void setInt(String path, int value) {
		yaml.set(path, value);
	}

	public void setDouble(String path, double value) {
		yaml.set(path, value);
	}

	/**
	 * Returns null when the path holds no section.
	 */
	public ConfigurationSection getConfigurationSection(String path) {
		return yaml.getConfigurationSection(path);
	}
}
