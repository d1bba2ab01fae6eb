/*
 * Puts the epic perk category into an already open menu inventory. playepischePerks either shows
 * it at once or first runs a short slot animation, and setepischePerks writes the final items. The
 * animation's task id is kept in PerkInv.tasks under the player's name, a map shared with the
 * other category menus and the back animation.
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

public class EpischeInv {



	
	
	/**
	 * Plays the click sound in both modes. When animations are on and the player already has any
	 * running menu task, nothing else happens, so a click during an animation is dropped.
	 */
	public static void playepischePerks(Player player, Inventory inv) {
		Sounds.playSound(player, "CLICK");
		if(ConfigValues.ANIMATIONEN) {
			if(!PerkInv.tasks.containsKey(player.getName())) {
				int taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(SuperPerksPlugin.getPlugin(), new Runnable() {
					// Decremented before the checks, so the runs see 8 down to 0. That makes nine
					// runs five ticks apart, with the last one 40 ticks after the first; the runs
					// at 2 and 1 change nothing.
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
							// From this step on, slot 31 shows the category item instead of the
							// green pane placed at step 6.
							inv.setItem(31, PerkItems.epischePerks());
							Sounds.playSound(player, "ANIMATION");
						}
						if(i== 0) {
							// The task cancels itself through the id stored in the shared map.
							// Removing the entry is what lets this player start another animation.
							Bukkit.getScheduler().cancelTask(PerkInv.tasks.get(player.getName()));
							PerkInv.tasks.remove(player.getName());
							setepischePerks(player, inv);
							Sounds.playSound(player, "ANIMATION");
						}
					}
				}, 0, 5);
				// Stored after scheduling. The step at 0 reads this entry, and a missing one would
				// make get return null and fail when unboxed.
				PerkInv.tasks.put(player.getName(), taskId);
			}
		}else {
			setepischePerks(player, inv);
		}
	}
	
/**
 * Writes the category item to slot 31 and one perk to each of slots 37, 39, 41 and 43. Each perk
 * is whatever PerkItemAPI.getItem returns for the player, that perk's permission, its key string
 * and the default perk item; these slots are the ones the animation overwrites.
 */
public static void setepischePerks(Player player, Inventory inv) {
		
		inv.setItem(31, PerkItems.epischePerks());

		inv.setItem(37, PerkItemAPI.getItem(player, Permissions.KeinHunger, "KEINHUNGER", PerkItems.keinHunger()));
		inv.setItem(39, PerkItemAPI.getItem(player, Permissions.Sprungkraft, "SPRUNGKRAFT", PerkItems.sprungkraft()));
		inv.setItem(41, PerkItemAPI.getItem(player, Permissions.Dornen, "DORNEN", PerkItems.dornen()));
		inv.setItem(43, PerkItemAPI.getItem(player, Permissions.DoppelterSchaden, "DOPPELTERSCHADEN", PerkItems.doppelterSchaden()));
		
	}
	
	
	
	
	
}
