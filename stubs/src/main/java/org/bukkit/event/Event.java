/* Stand-in for the old Bukkit Event, not the API itself: each event carries the Type it is registered under. */
package org.bukkit.event;

public abstract class Event {

	public enum Type {
		PLAYER_JOIN, PLAYER_QUIT, PLAYER_RESPAWN, PLAYER_INTERACT, PLAYER_PICKUP_ITEM, ENTITY_DAMAGE,
		ENTITY_REGAIN_HEALTH, ENTITY_TARGET, ENTITY_DEATH, WORLD_INIT, BLOCK_BREAK, CUSTOM_EVENT
	}

	public enum Priority {
		Lowest, Low, Normal, High, Highest, Monitor
	}

	private final Type type;

	protected Event(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}
}
