// Stand-in for the Bukkit server API.
package org.bukkit.potion;

public final class PotionEffectType {

	public static final PotionEffectType FAST_DIGGING = new PotionEffectType();
	public static final PotionEffectType JUMP = new PotionEffectType();
	public static final PotionEffectType NIGHT_VISION = new PotionEffectType();
	public static final PotionEffectType SPEED = new PotionEffectType();

	private PotionEffectType() {
	}
}
