/* Stand-in for Bukkit's EntityTargetEvent, not the API itself: a mob taking a target, cancellable. */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityTargetEvent extends EntityEvent implements Cancellable {

	/**
	 * Final; Bukkit also has setTarget.
	 */
	private final Entity target;
	private boolean cancelled;

	public EntityTargetEvent(Entity entity, Entity target) {
		super(Type.ENTITY_TARGET, entity);
		this.target = target;
	}

	public Entity getTarget() {
		return target;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
