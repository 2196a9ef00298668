/* Stand-in for Bukkit's EntityRegainHealthEvent, not the API itself. */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityRegainHealthEvent extends EntityEvent {

	private final int amount;

	public EntityRegainHealthEvent(Entity entity, int amount) {
		super(Type.ENTITY_REGAIN_HEALTH, entity);
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}
}
