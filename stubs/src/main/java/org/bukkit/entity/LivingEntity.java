/* Stand-in for Bukkit's LivingEntity, not the API itself: an entity with int health (20 full) and eyes. */
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {

	private int health = 20;

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	/**
	 * Fixed here for every type; Bukkit gives each mob its own.
	 */
	public double getEyeHeight() {
		return 1.62;
	}

	public Location getEyeLocation() {
		return getLocation().add(0, getEyeHeight(), 0);
	}
}
