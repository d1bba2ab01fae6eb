// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;

public interface Player extends HumanEntity {

	void playSound(Location location, Sound sound, float volume, float pitch);

	void setFoodLevel(int value);

	int getFoodLevel();

	void setAllowFlight(boolean flight);

	boolean getAllowFlight();
}
