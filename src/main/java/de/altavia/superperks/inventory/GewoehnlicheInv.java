/*
 * Puts the common perk category into an already open menu inventory. playgewöhnlichePerks shows it
 * either directly or after a timed slot animation, and setgewöhnlichePerks writes the final items.
 * A running animation is tracked by the player's name in PerkInv.tasks, a map shared with the
 * other category menus and the back animation, so only one menu animation per player runs at a
 * time.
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

public class GewoehnlicheInv {

	/**
	 * The click sound plays whether or not animations are on. If the player already has a task in
	 * the shared map, the call stops after the sound, so a click during any running animation has
	 * no further effect.
	 */
	public static void playgewöhnlichePerks(Player player, Inventory inv) {
		Sounds.playSound(player, "CLICK");
		if(ConfigValues.ANIMATIONEN) {
			if(!PerkInv.tasks.containsKey(player.getName())) {
				int taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(SuperPerksPlugin.getPlugin(), new Runnable() {
					// The counter drops before each check, so the runs handle 8 through 0. These
					// are nine runs five ticks apart, ending 40 ticks after the first; steps 2 and
					// 1 are idle.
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
							// Replaces the green pane from step 6 in slot 31 with the category
							// item.
							inv.setItem(31, PerkItems.gewöhnlichePerks());
							Sounds.playSound(player, "ANIMATION");
						}
						if(i== 0) {
							// Ends the repeat using the stored id, then frees the player's entry
							// so a later click can start a new animation.
							Bukkit.getScheduler().cancelTask(PerkInv.tasks.get(player.getName()));
							PerkInv.tasks.remove(player.getName());
							setgewöhnlichePerks(player, inv);
							Sounds.playSound(player, "ANIMATION");
						}
					}
				}, 0, 5);
				// The step at 0 depends on this entry. Without it, get would return null and
				// unboxing it for cancelTask would throw.
				PerkInv.tasks.put(player.getName(), taskId);
			}
		}else {
			setgewöhnlichePerks(player, inv);
		}
	}
	
	/**
	 * Final layout: the category item goes in slot 31, and slots 37, 39, 41 and 43 each get the
	 * result of PerkItemAPI.getItem for the player, the perk's permission, its key string and its
	 * default item. This is also the whole effect of the non-animated path.
	 */
	public static void setgewöhnlichePerks(Player player, Inventory inv) {
		inv.setItem(31, PerkItems.gewöhnlichePerks());

		inv.setItem(37, PerkItemAPI.getItem(player, Permissions.Nachtsicht, "NACHTSICHT", PerkItems.nachtsicht()));
		inv.setItem(39, PerkItemAPI.getItem(player, Permissions.Keinertrinken, "KEINERTRINKEN", PerkItems.keinertrinken()));
		inv.setItem(41, PerkItemAPI.getItem(player, Permissions.KeinFeuerschaden, "KEINFEUERSCHADEN", PerkItems.keinFeuerschaden()));
		inv.setItem(43, PerkItemAPI.getItem(player, Permissions.DoppelteXP, "DOPPELTEXP", PerkItems.doppelteXP()));
	}

	
}
