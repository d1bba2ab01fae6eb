// Stand-in for the Bukkit server API.
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;
	private final int duration;

	/**
	 * The amplifier is dropped, unlike Bukkit.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
	}

	public PotionEffectType getType() {
		return type;
	}

	public int getDuration() {
		return duration;
	}
}
