/*
 * Puts the legendary perk category into an already open menu inventory. playlegendärePerks either
 * fills it straight away or plays a short slot animation first, and setlegendärePerks places the
 * final items. The animation's scheduler id is kept under the player's name in PerkInv.tasks, the
 * same map the other category menus and the back animation use, which limits each player to one
 * menu animation at a time.
 */
package de.altavia.superperks.inventory;

import de.altavia.superperks.api.Permissions;
import de.altavia.superperks.api.Sounds;
import de.altavia.superperks.config.ConfigValues;
import de.altavia.superperks.core.SuperPerksPlugin;
import de.altavia.superperks.items.PerkItemAPI;
import de.altavia.superperks.items.PerkItems;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class LegendaereInv {



	
	
	/**
	 * The click sound plays in every case. With animations on, a player who already has an entry
	 * in the shared map gets nothing more, so repeated clicks during an animation are ignored.
	 */
	public static void playlegendärePerks(Player player, Inventory inv) {
		Sounds.playSound(player, "CLICK");
		if(ConfigValues.ANIMATIONEN) {
			if(!PerkInv.tasks.containsKey(player.getName())) {
				int taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(SuperPerksPlugin.getPlugin(), new Runnable() {
					// Decremented before testing, so the runs see 8 down to 0. That is nine runs,
					// one every five ticks, with the last at tick 40 after the first; the runs at
					// 2 and 1 do nothing.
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
							inv.setItem(31, PerkItems.greenglas());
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
						if(i == 3) {
							// The category item takes slot 31 back from the green pane shown since
							// step 6.
							inv.setItem(31, PerkItems.legendärePerks());
							Sounds.playSound(player, "ANIMATION");
						}
						if(i== 0) {
							// Cancels the task by the id in the shared map and clears the entry,
							// which unblocks new animations for this player.
							Bukkit.getScheduler().cancelTask(PerkInv.tasks.get(player.getName()));
							PerkInv.tasks.remove(player.getName());
							setlegendärePerks(player, inv);
							Sounds.playSound(player, "ANIMATION");
						}
					}
				}, 0, 5);
				// The id is put here after scheduling. The closing step reads it, and an absent
				// entry would give null and throw on unboxing.
				PerkInv.tasks.put(player.getName(), taskId);
			}
		}else {
			setlegendärePerks(player, inv);
		}
	}
	
/**
 * Sets the category item in slot 31 and one perk in each of slots 37, 39, 41 and 43. Each perk is
 * the item PerkItemAPI.getItem returns for the player, the matching permission, the key string and
 * the default perk item; these slots are the ones the animation overwrites.
 */
public static void setlegendärePerks(Player player, Inventory inv) {
		
		inv.setItem(31, PerkItems.legendärePerks());

		inv.setItem(37, PerkItemAPI.getItem(player, Permissions.InventarnachTodbehalten, "INVENTARNACHTODBEHALTEN", PerkItems.inventarnachTodbehalten()));
		inv.setItem(39, PerkItemAPI.getItem(player, Permissions.Spawnerabbauen, "SPAWNERABBAUEN", PerkItems.spawnerAbbauen()));
		inv.setItem(41, PerkItemAPI.getItem(player, Permissions.AutoRepair, "AUTOREPAIR", PerkItems.autoRepair()));
		inv.setItem(43, PerkItemAPI.getItem(player, Permissions.Fliegen, "FLIEGEN", PerkItems.fliegen()));

	}
	
	
	
	
	
}
