// Stand-in for the Bukkit server API.
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;

/**
 * Bukkit's implements Cancellable; this does not.
 */
public class FoodLevelChangeEvent extends Event {

	private final HumanEntity entity;
	private boolean cancelled;

	public FoodLevelChangeEvent(HumanEntity what) {
		this.entity = what;
	}

	public HumanEntity getEntity() {
		return entity;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
