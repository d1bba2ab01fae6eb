// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

// A dropped item; on a server it is an Entity too, which the stand-in leaves out.
public interface Item {

	ItemStack getItemStack();
}
