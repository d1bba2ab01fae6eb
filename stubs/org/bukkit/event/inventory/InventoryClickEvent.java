// Stand-in for the Bukkit server API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

// A click on a slot of the view: raw slots below the top inventory's size are in that inventory.
public class InventoryClickEvent extends Event {

	private final InventoryView view;
	private final int rawSlot;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, int rawSlot) {
		this.view = view;
		this.rawSlot = rawSlot;
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public int getRawSlot() {
		return rawSlot;
	}

	/**
	 * Not declared Cancellable, unlike Bukkit's.
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
