/*
 * Puts the rare perk category into an already open menu inventory. playseltenePerks either fills
 * it immediately or runs a timed slot animation first, and setseltenePerks places the final items.
 * The animation's task id is kept under the player's name in PerkInv.tasks, a map shared with the
 * other category menus and the back animation, so one player never has two menu animations at
 * once.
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

public class SelteneInv {

	
	
	/**
	 * The click sound plays every time. When animations are on and the shared map already has the
	 * player's name, nothing else happens, which drops clicks made while any menu animation runs.
	 */
	public static void playseltenePerks(Player player, Inventory inv) {
		Sounds.playSound(player, "CLICK");
		if(ConfigValues.ANIMATIONEN) {
			if(!PerkInv.tasks.containsKey(player.getName())) {
				int taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(SuperPerksPlugin.getPlugin(), new Runnable() {
					// Lowered before the checks, so the runs see 8 down to 0. That gives nine runs
					// spaced five ticks apart, the last at tick 40 after the first; steps 2 and 1
					// change no slot.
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
							// Slot 31 switches from the green pane placed at step 6 to the
							// category item.
							inv.setItem(31, PerkItems.seltenePerks());
							Sounds.playSound(player, "ANIMATION");
						}
						if(i== 0) {
							// Stops the repeat with the stored id and removes the entry, so this
							// player can start another animation afterwards.
							Bukkit.getScheduler().cancelTask(PerkInv.tasks.get(player.getName()));
							PerkInv.tasks.remove(player.getName());
							setseltenePerks(player, inv);
							Sounds.playSound(player, "ANIMATION");
						}
					}
				}, 0, 5);
				// Saved after scheduling because the final step looks it up. Without the entry,
				// get returns null and unboxing throws.
				PerkInv.tasks.put(player.getName(), taskId);
			}
		}else {
			setseltenePerks(player, inv);
		}
	}
	
/**
 * Places the category item in slot 31 and one perk in each of slots 37, 39, 41 and 43. Each perk
 * comes from PerkItemAPI.getItem given the player, that perk's permission, its key string and its
 * default item; this is the only step taken when animations are off.
 */
public static void setseltenePerks(Player player, Inventory inv) {
		
		inv.setItem(31, PerkItems.seltenePerks());

		inv.setItem(37, PerkItemAPI.getItem(player, Permissions.KeinFallschaden, "KEINFALLSCHADEN", PerkItems.keinFallschaden()));
		inv.setItem(39, PerkItemAPI.getItem(player, Permissions.Schnelligkeit, "SCHNELLIGKEIT", PerkItems.schnelligkeit()));
		inv.setItem(41, PerkItemAPI.getItem(player, Permissions.XPnachTodbehalten, "XPNACHTODBEHALTEN", PerkItems.xpnachTodbehalten()));
		inv.setItem(43, PerkItemAPI.getItem(player, Permissions.Schnellerabbauen, "SCHNELLERABBAUEN", PerkItems.schnellerAbbauen()));
	}
	
	
	
	
	
}
