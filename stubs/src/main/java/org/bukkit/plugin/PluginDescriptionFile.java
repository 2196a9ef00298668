/* Stand-in for Bukkit's PluginDescriptionFile, not the API itself: name, main, version and depend of a plugin.yml. */
package org.bukkit.plugin;

import java.io.Reader;
import java.util.Collections;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class PluginDescriptionFile {

	private final String name;
	private final String main;
	private final String version;
	private final List<String> depend;

	public PluginDescriptionFile(String name, String version, String main) {
		this.name = name;
		this.version = version;
		this.main = main;
		this.depend = Collections.emptyList();
	}

	/**
	 * Missing keys leave null fields here, while Bukkit throws InvalidDescriptionException when
	 * name, main or version is absent.
	 */
	public PluginDescriptionFile(Reader reader) {
		YamlConfiguration yaml = YamlConfiguration.loadConfiguration(reader);
		this.name = yaml.getString("name");
		this.main = yaml.getString("main");
		this.version = yaml.getString("version");
		this.depend = yaml.getStringList("depend");
	}

	public String getName() {
		return name;
	}

	public String getMain() {
		return main;
	}

	public String getVersion() {
		return version;
	}

	public List<String> getDepend() {
		return depend;
	}
}
