/* Stand-in for the old Bukkit EntityListener, not the API itself. */
package org.bukkit.event.entity;

import org.bukkit.event.Listener;

public class EntityListener implements Listener {

	public void onEntityDamage(EntityDamageEvent event) {
	}

	public void onEntityRegainHealth(EntityRegainHealthEvent event) {
	}

	public void onEntityTarget(EntityTargetEvent event) {
	}

	public void onEntityDeath(EntityDeathEvent event) {
	}
}
