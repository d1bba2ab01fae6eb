/*
 * Plays one of three version-specific sounds at the player's location with volume 1 and pitch 1,
 * matching the name case-insensitively. An unknown name, or SOUNDS turned off, plays nothing.
 */
package de.altavia.superperks.api;

import de.altavia.superperks.config.ConfigValues;
import de.altavia.superperks.core.VersionSetter;

import org.bukkit.entity.Player;

public class Sounds {
	public static void playSound(Player player, String sound) {
		if(ConfigValues.SOUNDS) {
			if(sound.equalsIgnoreCase("open"))
				player.playSound(player.getLocation(), VersionSetter.soundOpen, 1, 1);
			if(sound.equalsIgnoreCase("click"))
				player.playSound(player.getLocation(), VersionSetter.soundClick, 1, 1);
			if(sound.equalsIgnoreCase("animation"))
				player.playSound(player.getLocation(), VersionSetter.soundAnimation, 1, 1);
		}
	}
}
