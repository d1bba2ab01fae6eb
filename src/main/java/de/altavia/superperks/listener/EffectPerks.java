package de.altavia.superperks.listener;

import de.altavia.superperks.api.PerksAPI;
import de.altavia.superperks.api.Permissions;
import de.altavia.superperks.config.ConfigValues;
import de.altavia.superperks.core.SuperPerksPlugin;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Applies the perks that no event can carry: effects, flight and auto-repair.
 */
public class EffectPerks {

	/**
	 * Runs every second and applies the perks every replaycooldown seconds; the cooldown is read
	 * on each run, so a reload changes it. Uses no config values at call time.
	 */
	public static void playPerks() {
		// Delay and period are both 20 ticks, so there is one run per second, the first after one
		// second. With replaycooldown 3, the runs at ticks 20, 40 and 60 count 1, 2, 3, so perks
		// apply at tick 60 and every 60 ticks after.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(SuperPerksPlugin.getPlugin(), new Runnable() {
			int sekunden = 0;
			@Override
			public void run() {
				sekunden++;
				// A replaycooldown of 1 or less applies the perks on every run.
				if(sekunden < ConfigValues.replaycooldown)
					return;
				sekunden = 0;
				// Lasts past the next run, so the effect doesn't run out in between.
				int dauer = (ConfigValues.replaycooldown + 2) * 20;
				// For example, cooldown 3 gives effects lasting (3 + 2) * 20 = 100 ticks, while
				// the next apply comes after 60.
				for(Player p : Bukkit.getOnlinePlayers()) {
					String uuid = p.getUniqueId().toString();
					if(p.hasPermission(Permissions.Nachtsicht) && PerksAPI.isActivated(uuid, "NACHTSICHT"))
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, dauer, 0));
					if(p.hasPermission(Permissions.Schnelligkeit) && PerksAPI.isActivated(uuid, "SCHNELLIGKEIT"))
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, dauer, 0));
					if(p.hasPermission(Permissions.Schnellerabbauen) && PerksAPI.isActivated(uuid, "SCHNELLERABBAUEN"))
						p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, dauer, 0));
					if(p.hasPermission(Permissions.Sprungkraft) && PerksAPI.isActivated(uuid, "SPRUNGKRAFT"))
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, dauer, 0));
					// Without the perk, flight is taken only in survival and adventure, so other
					// game modes keep theirs. Switching the perk off removes flight at the next
					// apply, not at once.
					if(p.hasPermission(Permissions.Fliegen) && PerksAPI.isActivated(uuid, "FLIEGEN"))
						p.setAllowFlight(true);
					else if(p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE)
						p.setAllowFlight(false);
					if(p.hasPermission(Permissions.AutoRepair) && PerksAPI.isActivated(uuid, "AUTOREPAIR")) {
						reparieren(p.getInventory().getContents());
						reparieren(p.getInventory().getArmorContents());
					}
				}
			}
		}, 20, 20);
	}
	
	// Items without durability are left alone.
	private static void reparieren(ItemStack[] items) {
		for(ItemStack item : items) {
			// Durability counts damage, so 0 is a fully repaired item. Empty slots come as null.
			if(item != null && item.getType().getMaxDurability() > 0)
				item.setDurability((short) 0);
		}
	}
	
}
