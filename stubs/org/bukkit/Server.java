// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

	String getName();

	String getVersion();

	String getBukkitVersion();

	boolean getOnlineMode();

	Collection<? extends Player> getOnlinePlayers();

	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	PluginCommand getPluginCommand(String name);

	boolean dispatchCommand(CommandSender sender, String commandLine);

	Inventory createInventory(InventoryHolder owner, int size, String title);
}
