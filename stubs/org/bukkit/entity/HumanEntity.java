// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity {

	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	InventoryView getOpenInventory();

	GameMode getGameMode();
}
