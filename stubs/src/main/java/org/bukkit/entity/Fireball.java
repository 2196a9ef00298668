/* Stand-in for Bukkit's Fireball, not the API itself: a projectile with a shooter and a direction. */
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Fireball extends Entity {

	private LivingEntity shooter;
	private Vector direction;

	public LivingEntity getShooter() {
		return shooter;
	}

	public void setShooter(LivingEntity shooter) {
		this.shooter = shooter;
	}

	public Vector getDirection() {
		return direction;
	}

	/** Sets where the fireball flies, and so its velocity. */
	public void setDirection(Vector direction) {
		this.direction = direction;
		setVelocity(direction);
	}
}
