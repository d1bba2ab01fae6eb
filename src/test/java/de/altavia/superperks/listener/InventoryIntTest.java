/*
 * Tests menu clicks through InventoryInt. One test follows a tier page through its animation and
 * back to the main page. Others switch FLIEGEN on and off and check players.yml and the status
 * lore. One checks that a missing permission or a perk switched off in the config blocks switching
 * and shows the right lore. The last checks that every click in the menu is cancelled.
 */
package de.altavia.superperks.listener;

import static de.altavia.superperks.TestServer.click;
import static de.altavia.superperks.TestServer.lore;
import static de.altavia.superperks.TestServer.slot;
import static de.altavia.superperks.TestServer.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.altavia.superperks.api.PerksAPI;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

public class InventoryIntTest {

	private static boolean active(StandInPlayer player, String perk) {
		return PerksAPI.isActivated(player.getUniqueId().toString(), perk);
	}

	@Test
	public void tierButtonShowsPageAfterAnimationAnd31GoesBack() throws Exception {
		StandInServer server = start();
		StandInPlayer player = server.join("Spieler", true);
		server.dispatchCommand(player, "perks");
		// Slot 39 on the main page is the button for the Seltene page, which plays an animation
		// before the page is drawn.
		click(server, player, 39);
		server.tick(35);
		// the header is back in 31, the perks are not drawn yet: clicks wait for the animation
		assertEquals("§aSeltene Perks", slot(player, 31).getItemMeta().getDisplayName());
		// This click comes while PerkInv.tasks still holds the player, so it is dropped. The
		// KEINFALLSCHADEN check below proves it did not switch the perk.
		click(server, player, 37);
		server.tick(5);
		assertEquals(Material.MAGENTA_STAINED_GLASS_PANE, slot(player, 37).getType());
		server.tick(1);
		// At 41 ticks the perk in slot 37 (boots) has replaced the glass, one tick after the glass
		// was still shown.
		assertEquals(Material.DIAMOND_BOOTS, slot(player, 37).getType());
		assertFalse(active(player, "KEINFALLSCHADEN"));

		// Slot 31 now holds the page header, so it leads back. After 41 ticks the main page shows
		// its tier button in 39 and glass in 31 again.
		click(server, player, 31);
		server.tick(41);
		assertEquals("§aSeltene Perks", slot(player, 39).getItemMeta().getDisplayName());
		assertEquals(Material.BLACK_STAINED_GLASS_PANE, slot(player, 31).getType());
	}

	@Test
	public void perkClickSwitchesOnAndOff() throws Exception {
		// Animations are off, so each click redraws the page at once and no ticks are needed.
		StandInServer server = start("Inventar.ANIMATIONEN", false);
		StandInPlayer player = server.join("Spieler", true);
		server.dispatchCommand(player, "perks");
		click(server, player, 43);
		assertEquals(Material.CHEST, slot(player, 37).getType());
		// On the Legendäre page, slot 43 is index (43 - 37) / 2 = 3 of that row, which is FLIEGEN.
		click(server, player, 43);
		File players = new File("plugins/SuperPerks/players.yml");
		assertTrue(YamlConfiguration.loadConfiguration(players).getBoolean(player.getUniqueId() + ".FLIEGEN"));
		assertEquals("§aAktiviert", lore(player, 43));
		click(server, player, 43);
		// Switching the perk off removes the key from players.yml instead of writing false.
		assertFalse(YamlConfiguration.loadConfiguration(players).isSet(player.getUniqueId() + ".FLIEGEN"));
		assertEquals("§7Deaktiviert", lore(player, 43));
	}

	@Test
	public void noSwitchWithoutPermissionOrSwitchedOffInConfig() throws Exception {
		// The player holds only the keinertrinken permission, but KEINERTRINKEN is switched off in
		// the config.
		StandInServer server = start("Inventar.ANIMATIONEN", false, "Perks.KEINERTRINKEN", false);
		StandInPlayer player = server.join("Spieler", false);
		player.permissions.add("perks.keinertrinken");
		server.dispatchCommand(player, "perks");
		click(server, player, 37);
		// On the Gewöhnliche page, 37 is NACHTSICHT, which lacks permission, and 39 is
		// KEINERTRINKEN, which is disabled in the config. Neither click switches anything.
		click(server, player, 37);
		click(server, player, 39);
		assertFalse(active(player, "NACHTSICHT"));
		assertFalse(active(player, "KEINERTRINKEN"));
		assertEquals("§cKeine Rechte", lore(player, 37));
		// The config check comes before the permission check in PerkItemAPI, so 39 shows the
		// config message even though the permission is held.
		assertEquals("§cIn der Config deaktiviert", lore(player, 39));
	}

	@Test
	public void everyClickInTheMenuIsCancelled() throws Exception {
		StandInServer server = start();
		StandInPlayer player = server.join("Spieler", true);
		// Before the menu is open, isPerkInv fails and the click is left alone.
		assertFalse(click(server, player, 0).isCancelled());
		server.dispatchCommand(player, "perks");
		assertTrue(click(server, player, 0).isCancelled());
		assertTrue(click(server, player, 11).isCancelled());
		// Slot 60 lies past the 54 menu slots, but it is still cancelled because the check looks
		// at the event's inventory, not at the slot.
		assertTrue(click(server, player, 60).isCancelled());
	}
}
