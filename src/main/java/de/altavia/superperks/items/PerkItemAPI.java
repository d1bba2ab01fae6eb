package de.altavia.superperks.items;

import de.altavia.superperks.api.PerksAPI;
import de.altavia.superperks.config.ConfigValues;

import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PerkItemAPI {

	/**
	 * Adds a lore line with the player's state of the perk: switched off in config.yml, no
	 * permission, on or off.
	 */
	public static ItemStack getItem(Player player, String permission, String perk, ItemStack item) {
		String status;
		// Config is checked first, so a perk switched off in config.yml shows that status even to
		// players without permission.
		if(!ConfigValues.PERKS.contains(perk))
			status = "§cIn der Config deaktiviert";
		else if(!player.hasPermission(permission))
			status = "§cKeine Rechte";
		else if(PerksAPI.isActivated(player.getUniqueId().toString(), perk))
			status = "§aAktiviert";
		else
			status = "§7Deaktiviert";
		ItemMeta meta = item.getItemMeta();
		// Any existing lore is replaced by this one line. The passed item itself is changed and
		// returned.
		meta.setLore(Arrays.asList(status));
		item.setItemMeta(meta);
		return item;
	}
	
}
