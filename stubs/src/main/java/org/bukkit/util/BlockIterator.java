/*
 * Stand-in for Bukkit's BlockIterator, not the API itself: the blocks along an entity's line of
 * sight, from its eyes, in order, up to maxDistance blocks away.
 */
package org.bukkit.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;

public class BlockIterator implements Iterator<Block> {

	private static final double STEP = 0.05;

	private final List<Block> blocks = new ArrayList<Block>();
	private int next = 0;

	/**
	 * Here a maxDistance of 0 yields only the eye block; in Bukkit 0 means no limit.
	 */
	public BlockIterator(LivingEntity entity, int maxDistance) {
		Location eye = entity.getEyeLocation();
		Vector direction = eye.getDirection();
		int lastX = Integer.MIN_VALUE, lastY = Integer.MIN_VALUE, lastZ = Integer.MIN_VALUE;
		for (double t = 0; t <= maxDistance; t += STEP) {
			int bx = (int) Math.floor(eye.getX() + direction.getX() * t);
			int by = (int) Math.floor(eye.getY() + direction.getY() * t);
			int bz = (int) Math.floor(eye.getZ() + direction.getZ() * t);
			if (bx != lastX || by != lastY || bz != lastZ) {
				blocks.add(eye.getWorld().getBlockAt(bx, by, bz));
				lastX = bx;
				lastY = by;
				lastZ = bz;
			}
		}
	}

	@Override
	public boolean hasNext() {
		return next < blocks.size();
	}

	@Override
	public Block next() {
		return blocks.get(next++);
	}
}
