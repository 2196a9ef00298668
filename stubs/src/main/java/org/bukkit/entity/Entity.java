/* Stand-in for Bukkit's Entity, not the API itself: a concrete class with place, velocity and last damage. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

public class Entity {

	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private EntityDamageEvent lastDamageCause;

	public World getWorld() {
		return location == null ? null : location.getWorld();
	}

	public Location getLocation() {
		return location == null ? null : location.clone();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public void remove() {
		getWorld().getEntities().remove(this);
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	/** Every other entity of this world within the given distance on each axis. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<Entity>();
		for (Entity other : getWorld().getEntities()) {
			Location loc = other.getLocation();
			if (other != this && Math.abs(loc.getX() - location.getX()) <= x
					&& Math.abs(loc.getY() - location.getY()) <= y && Math.abs(loc.getZ() - location.getZ()) <= z) {
				nearby.add(other);
			}
		}
		return nearby;
	}

	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}

	public void setLastDamageCause(EntityDamageEvent event) {
		this.lastDamageCause = event;
	}
}
