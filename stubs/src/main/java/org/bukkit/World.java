/*
 * Stand-in for Bukkit's World, not the API itself. Blocks are kept sparsely by position; a chunk is
 * generated on first use (stone below y 64, air above) and then handed to the world's populators.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.generator.BlockPopulator;
import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.block.SpoutBlock;
import org.getspout.spoutapi.material.CustomBlock;

public class World {

	public enum Environment {
		NORMAL, NETHER, THE_END
	}

	/** An explosion that happened, with its place and power. */
	public static class Explosion {
		public final Location location;
		public final float power;

		Explosion(Location location, float power) {
			this.location = location;
			this.power = power;
		}
	}

	private final String name;
	private final Environment environment;
	private final long seed;
	private final List<BlockPopulator> populators = new ArrayList<BlockPopulator>();
	private final List<Entity> entities = new ArrayList<Entity>();
	private final List<Explosion> explosions = new ArrayList<Explosion>();
	private final Map<String, Integer> types = new HashMap<String, Integer>();
	private final Map<String, CustomBlock> customBlocks = new HashMap<String, CustomBlock>();
	private final Set<String> generated = new HashSet<String>();

	public World(String name, Environment environment, long seed) {
		this.name = name;
		this.environment = environment;
		this.seed = seed;
	}

	public String getName() {
		return name;
	}

	public Environment getEnvironment() {
		return environment;
	}

	public List<BlockPopulator> getPopulators() {
		return populators;
	}

	public SpoutBlock getBlockAt(int x, int y, int z) {
		return new SpoutBlock(this, x, y, z);
	}

	public Chunk getChunkAt(int x, int z) {
		Chunk chunk = new Chunk(this, x, z);
		if (generated.add(x + "," + z)) {
			Random random = new Random(seed ^ (x * 341873128712L + z * 132897987541L));
			for (BlockPopulator populator : new ArrayList<BlockPopulator>(populators)) {
				populator.populate(this, random, chunk);
			}
		}
		return chunk;
	}

	public int getTypeIdAt(int x, int y, int z) {
		getChunkAt(x >> 4, z >> 4);
		CustomBlock custom = customBlocks.get(key(x, y, z));
		if (custom != null) {
			return custom.getRawId();
		}
		Integer type = types.get(key(x, y, z));
		return type != null ? type : (y < 64 ? Material.STONE.getId() : Material.AIR.getId());
	}

	public void setTypeIdAt(int x, int y, int z, int type) {
		getChunkAt(x >> 4, z >> 4);
		customBlocks.remove(key(x, y, z));
		types.put(key(x, y, z), type);
	}

	public CustomBlock getCustomBlockAt(int x, int y, int z) {
		getChunkAt(x >> 4, z >> 4);
		return customBlocks.get(key(x, y, z));
	}

	public void setCustomBlockAt(int x, int y, int z, CustomBlock block) {
		getChunkAt(x >> 4, z >> 4);
		customBlocks.put(key(x, y, z), block);
	}

	private static String key(int x, int y, int z) {
		return x + "," + y + "," + z;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.getDeclaredConstructor().newInstance();
			entity.teleport(location);
			entities.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn " + type, e);
		}
	}

	public Item dropItem(Location location, ItemStack item) {
		Item dropped = spawn(location, Item.class);
		dropped.setItemStack(item);
		return dropped;
	}

	/**
	 * Same as dropItem here, with no random offset, unlike Bukkit, which scatters the drop
	 * slightly around the location.
	 */
	public Item dropItemNaturally(Location location, ItemStack item) {
		return dropItem(location, item);
	}

	/**
	 * Only records the explosion for the host and reports success, while Bukkit's createExplosion
	 * also breaks blocks and damages entities in range.
	 */
	public boolean createExplosion(Location location, float power) {
		explosions.add(new Explosion(location.clone(), power));
		return true;
	}

	public List<Explosion> getExplosions() {
		return explosions;
	}
}
