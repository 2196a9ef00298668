/* Stand-in for Bukkit's EntityDamageEvent, not the API itself: damage with its cause, cancellable. */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityDamageEvent extends EntityEvent implements Cancellable {

	public enum DamageCause {
		ENTITY_ATTACK, FALL
	}

	private final DamageCause cause;
	/**
	 * Final here with no setter, unlike Bukkit, whose setDamage changes the damage dealt.
	 */
	private final int damage;
	private boolean cancelled;

	public EntityDamageEvent(Entity damagee, DamageCause cause, int damage) {
		super(Type.ENTITY_DAMAGE, damagee);
		this.cause = cause;
		this.damage = damage;
	}

	public DamageCause getCause() {
		return cause;
	}

	public int getDamage() {
		return damage;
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
