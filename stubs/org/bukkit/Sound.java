// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Sound {
	BLOCK_COMPARATOR_CLICK, ENTITY_ENDER_DRAGON_FLAP, ENTITY_EXPERIENCE_ORB_PICKUP
}
