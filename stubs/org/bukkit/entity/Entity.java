// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {

	UUID getUniqueId();

	EntityType getType();

	Location getLocation();
}
