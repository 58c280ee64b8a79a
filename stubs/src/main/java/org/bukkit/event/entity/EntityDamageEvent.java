// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

public class EntityDamageEvent {

	public enum DamageCause {
		BLOCK_EXPLOSION, ENTITY_EXPLOSION, CUSTOM, ENTITY_ATTACK, DROWNING, FALL, FIRE, FIRE_TICK, LAVA,
		LIGHTNING, MAGIC, WITHER, PROJECTILE, VOID, STARVATION, SUFFOCATION, CONTACT
	}

	private final DamageCause cause;

	/**
	 * Holds only the cause; Bukkit's event also holds the entity and the damage.
	 */
	public EntityDamageEvent(DamageCause cause) {
		this.cause = cause;
	}

	public DamageCause getCause() {
		return cause;
	}
}
