/* Stand-in for SpoutAPI's GenericCustomItem, not the API itself: gets its custom id when made. */
package org.getspout.spoutapi.material.item;

import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.CustomItem;
import org.getspout.spoutapi.material.MaterialManager;

public class GenericCustomItem implements CustomItem {

	private final Plugin plugin;
	private final String name;
	private final String texture;
	private final int customId;

	public GenericCustomItem(Plugin plugin, String name, String texture) {
		this.plugin = plugin;
		this.name = name;
		this.texture = texture;
		this.customId = SpoutManager.getMaterialManager().registerCustomMaterial(this);
	}

	public Plugin getPlugin() {
		return plugin;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getTexture() {
		return texture;
	}

	@Override
	public int getRawId() {
		return MaterialManager.CUSTOM_BASE_ID;
	}

	@Override
	public int getRawData() {
		return customId;
	}

	@Override
	public float getHardness() {
		return 0;
	}
}
