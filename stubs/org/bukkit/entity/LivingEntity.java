// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface LivingEntity extends Entity {

	void damage(double amount);

	double getHealth();

	boolean addPotionEffect(PotionEffect effect);

	PotionEffect getPotionEffect(PotionEffectType type);
}
