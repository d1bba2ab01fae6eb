/*
 * Builds and recognises the 54-slot main perk menu and plays the back animation that returns to
 * it. perkInv fills every slot with black glass, then places five skull items in the top row and
 * the four category items in the bottom row. isPerkInv identifies the menu by the display name of
 * slot 11. The static tasks map is shared with the four category classes to stop a player from
 * running two menu animations at once.
 */
package de.altavia.superperks.inventory;

import de.altavia.superperks.api.Sounds;
import de.altavia.superperks.config.ConfigValues;
import de.altavia.superperks.core.SuperPerksPlugin;
import de.altavia.superperks.items.PerkItems;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class PerkInv {

	/**
	 * Maps each player name to a running animation's scheduler id. Any key here blocks a new
	 * animation for that player in every menu, and each task removes its own entry at its final
	 * step.
	 */
	public static HashMap<String, Integer> tasks = new HashMap<String, Integer>();
	
	
	public static Inventory perkInv() {
		Inventory inv = Bukkit.createInventory(null, 54, ConfigValues.INVENTARNAME);
		// Every slot gets black glass first so the later setItem calls only overwrite the few
		// slots that differ.
		for (int i = 0; i != 54; i++) {
			inv.setItem(i, PerkItems.blackglas());
		}
		
		inv.setItem(11, PerkItems.pSkull());
		inv.setItem(12, PerkItems.eSkull());
		inv.setItem(13, PerkItems.rSkull());
		inv.setItem(14, PerkItems.kSkull());
		inv.setItem(15, PerkItems.sSkull());
		
		// Slots 37, 39, 41 and 43 hold the category items, the same slots the category animations
		// replace with glass and perks.
		inv.setItem(37, PerkItems.gewöhnlichePerks());
		inv.setItem(39, PerkItems.seltenePerks());
		inv.setItem(41, PerkItems.epischePerks());
		inv.setItem(43, PerkItems.legendärePerks());
		
		return inv;
	}

	/**
	 * Returns true only when the inventory is larger than 12 slots (so slot 11 exists), slot 11
	 * holds a non-air item, and that item's display name equals "§5SuperPerks" ignoring case.
	 * Every other case returns false.
	 */
	public static boolean isPerkInv(Inventory inv) {
		if(inv.getSize() > 12 ) {
			if(inv.getItem(11) != null && inv.getItem(11).getType() != Material.AIR) {
				if(inv.getItem(11).getItemMeta().getDisplayName() != null) {
					if(inv.getItem(11).getItemMeta().getDisplayName().equalsIgnoreCase("§5SuperPerks")) {
						return true;
					}else {
						return false;
					}
				}else {
					return false;
				}
			}else {
				return false;
			}
		}else {
			return false;
		}
	}


/**
 * With animations on, this does nothing if the player already has a task. Otherwise it overwrites
 * the bottom slots over nine runs five ticks apart and finally opens a fresh menu from perkInv
 * rather than restoring the given inventory. Slot 31 goes back to black glass at step 6, and there
 * is no step 3. Only the non-animated path plays the click sound.
 */
public static void playback(Player player, Inventory inv) {
	if(ConfigValues.ANIMATIONEN) {
		if(!tasks.containsKey(player.getName())) {
			int taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(SuperPerksPlugin.getPlugin(), new Runnable() {
				int i=9;
				@Override
				public void run() {
					i--;
					if(i == 8) {
						inv.setItem(37, PerkItems.violetglas());
						Sounds.playSound(player, "ANIMATION");
					}
					if(i == 7) {
						inv.setItem(39, PerkItems.violetglas());
						Sounds.playSound(player, "ANIMATION");
					}
					if(i == 6) {
						inv.setItem(31, PerkItems.blackglas());
						Sounds.playSound(player, "ANIMATION");
					}
					if(i == 5) {
						inv.setItem(41, PerkItems.violetglas());
						Sounds.playSound(player, "ANIMATION");
					}
					if(i == 4) {
						inv.setItem(43, PerkItems.violetglas());
						Sounds.playSound(player, "ANIMATION");
					}
					if(i== 0) {
						Bukkit.getScheduler().cancelTask(tasks.get(player.getName()));
						tasks.remove(player.getName());
						Sounds.playSound(player, "ANIMATION");
						player.openInventory(perkInv());
					}
				}
			}, 0, 5);
			// Must be stored before the step at 0 reads it to cancel the task. A missing entry
			// would make get return null and fail on unboxing.
			tasks.put(player.getName(), taskId);
		}
	}else {
		player.openInventory(perkInv());
		Sounds.playSound(player, "CLICK");
	}
}

}
