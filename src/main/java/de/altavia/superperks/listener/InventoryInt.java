package de.altavia.superperks.listener;

import de.altavia.superperks.api.PerksAPI;
import de.altavia.superperks.api.Permissions;
import de.altavia.superperks.api.Sounds;
import de.altavia.superperks.config.ConfigValues;
import de.altavia.superperks.inventory.EpischeInv;
import de.altavia.superperks.inventory.GewoehnlicheInv;
import de.altavia.superperks.inventory.LegendaereInv;
import de.altavia.superperks.inventory.PerkInv;
import de.altavia.superperks.inventory.SelteneInv;
import de.altavia.superperks.items.PerkItems;

import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Clicks in the perk menu: tier buttons open their page, 31 goes back, the perks of a page are
 * switched. Nothing can be taken out of or put into the menu.
 */
public class InventoryInt implements Listener {

	@EventHandler
	public void onKlick(final InventoryClickEvent e) {
		Inventory inv = e.getInventory();
		if(!PerkInv.isPerkInv(inv))
			return;
		// The click is cancelled before any other check, so no click moves an item. This includes
		// clicks during an animation and clicks in the player's own inventory below.
		e.setCancelled(true);
		Player player = (Player) e.getWhoClicked();
		// While an animation runs, the slots don't show what a click would do.
		if(PerkInv.tasks.containsKey(player.getName()))
			return;
		// Raw slots 0 to 53 are the menu, and only 31, 37, 39, 41 and 43 act. Higher raw slots
		// belong to the player's inventory.
		int slot = e.getRawSlot();
		// The tier pages show their header in 31, the main page shows glass there (-1).
		int seite = Arrays.asList(name(PerkItems.gewöhnlichePerks()), name(PerkItems.seltenePerks()), name(PerkItems.epischePerks()), name(PerkItems.legendärePerks())).indexOf(name(inv.getItem(31)));
		// The list order fixes seite: 0 gewöhnlich, 1 selten, 2 episch, 3 legendär. The same index
		// selects the row in the arrays below.
		if(seite == -1) {
			if(slot == 37)
				GewoehnlicheInv.playgewöhnlichePerks(player, inv);
			if(slot == 39)
				SelteneInv.playseltenePerks(player, inv);
			if(slot == 41)
				EpischeInv.playepischePerks(player, inv);
			if(slot == 43)
				LegendaereInv.playlegendärePerks(player, inv);
		} else if(slot == 31) {
			PerkInv.playback(player, inv);
		} else if(slot == 37 || slot == 39 || slot == 41 || slot == 43) {
			// Same order as the set...Perks methods draw them in 37, 39, 41, 43.
			String[][] perks = {
					{"NACHTSICHT", "KEINERTRINKEN", "KEINFEUERSCHADEN", "DOPPELTEXP"},
					{"KEINFALLSCHADEN", "SCHNELLIGKEIT", "XPNACHTODBEHALTEN", "SCHNELLERABBAUEN"},
					{"KEINHUNGER", "SPRUNGKRAFT", "DORNEN", "DOPPELTERSCHADEN"},
					{"INVENTARNACHTODBEHALTEN", "SPAWNERABBAUEN", "AUTOREPAIR", "FLIEGEN"}};
			String[][] rechte = {
					{Permissions.Nachtsicht, Permissions.Keinertrinken, Permissions.KeinFeuerschaden, Permissions.DoppelteXP},
					{Permissions.KeinFallschaden, Permissions.Schnelligkeit, Permissions.XPnachTodbehalten, Permissions.Schnellerabbauen},
					{Permissions.KeinHunger, Permissions.Sprungkraft, Permissions.Dornen, Permissions.DoppelterSchaden},
					{Permissions.InventarnachTodbehalten, Permissions.Spawnerabbauen, Permissions.AutoRepair, Permissions.Fliegen}};
			// (slot - 37) / 2 maps 37, 39, 41, 43 to 0..3. For example, slot 41 on page 3 is
			// AUTOREPAIR.
			String perk = perks[seite][(slot - 37) / 2];
			// These are the same two checks as the lore in PerkItemAPI.getItem, so a click
			// switches only a perk shown as on or off.
			if(ConfigValues.PERKS.contains(perk) && player.hasPermission(rechte[seite][(slot - 37) / 2])) {
				PerksAPI.toggle(player.getUniqueId().toString(), perk);
				Sounds.playSound(player, "CLICK");
				// The page is redrawn without animation so the new status lore shows at once.
				if(seite == 0)
					GewoehnlicheInv.setgewöhnlichePerks(player, inv);
				if(seite == 1)
					SelteneInv.setseltenePerks(player, inv);
				if(seite == 2)
					EpischeInv.setepischePerks(player, inv);
				if(seite == 3)
					LegendaereInv.setlegendärePerks(player, inv);
			}
		}
	}
	
	private static String name(ItemStack item) {
		return item.getItemMeta().getDisplayName();
	}
	
}
