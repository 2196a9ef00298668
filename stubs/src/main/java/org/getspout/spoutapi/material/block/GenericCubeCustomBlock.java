/* Stand-in for SpoutAPI's GenericCubeCustomBlock, not the API itself: gets its custom id when made; keeps drop, sound and hardness. */
package org.getspout.spoutapi.material.block;

import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.CustomBlock;
import org.getspout.spoutapi.material.MaterialManager;
import org.getspout.spoutapi.sound.SoundEffect;

public class GenericCubeCustomBlock implements CustomBlock {

	private final String name;
	private final int customId;
	private ItemStack itemDrop;
	private SoundEffect stepSound;
	private float hardness = 1.5F;

	/**
	 * The plugin, texture and texture size are ignored in this stub, while SpoutAPI builds the
	 * block's cube design from the texture.
	 */
	public GenericCubeCustomBlock(Plugin plugin, String name, String texture, int textureSize) {
		this.name = name;
		this.customId = SpoutManager.getMaterialManager().registerCustomMaterial(this);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getRawId() {
		return MaterialManager.CUSTOM_BASE_ID;
	}

	@Override
	public int getRawData() {
		return customId;
	}

	public void setItemDrop(ItemStack itemDrop) {
		this.itemDrop = itemDrop;
	}

	@Override
	public ItemStack getItemDrop() {
		return itemDrop;
	}

	public void setStepSound(SoundEffect stepSound) {
		this.stepSound = stepSound;
	}

	public SoundEffect getStepSound() {
		return stepSound;
	}

	public void setHardness(float hardness) {
		this.hardness = hardness;
	}

	@Override
	public float getHardness() {
		return hardness;
	}
}
