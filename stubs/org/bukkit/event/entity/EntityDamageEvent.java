// Stand-in for the Bukkit server API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

/**
 * Bukkit's implements Cancellable; this does not, so ignoreCancelled handlers still get cancelled
 * ones.
 */
public class EntityDamageEvent extends Event {

	private final Entity entity;
	private final DamageCause cause;
	private double damage;
	private boolean cancelled;

	public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
		this.entity = damagee;
		this.cause = cause;
		this.damage = damage;
	}

	public Entity getEntity() {
		return entity;
	}

	public EntityType getEntityType() {
		return entity.getType();
	}

	public DamageCause getCause() {
		return cause;
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public enum DamageCause {
		DROWNING, ENTITY_ATTACK, FALL, FIRE, FIRE_TICK, LAVA
	}
}
