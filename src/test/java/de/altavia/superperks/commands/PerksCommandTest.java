/*
 * Tests the perks command, each test on a freshly started server. The tests check that enabling
 * writes both config files and registers PerksCommand. They check that a player gets the menu for
 * a bare or unknown subcommand, and that help, info and console use print the version. They check
 * that reload re-reads config.yml only with perks.reload, and that either permissions node lists
 * all 19 nodes.
 */
package de.altavia.superperks.commands;

import static de.altavia.superperks.TestServer.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.altavia.superperks.inventory.PerkInv;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

import standin.StandInInventory;
import standin.StandInPlayer;
import standin.StandInServer;

public class PerksCommandTest {

	/**
	 * This is the line that help and info send to a player and that a bare perks sends to the
	 * console.
	 */
	private static final String VERSION = "§aSuperPerks v1.0 von ExampleDev";

	private static String title(StandInPlayer player) {
		return ((StandInInventory) player.getOpenInventory().getTopInventory()).title;
	}

	@Test
	public void enablingWritesConfigsAndRegistersPerks() throws Exception {
		StandInServer server = start();
		assertTrue(new File("plugins/SuperPerks/config.yml").exists());
		assertTrue(new File("plugins/bStats/config.yml").exists());
		assertTrue(server.getPluginCommand("perks").getExecutor() instanceof PerksCommand);
	}

	@Test
	public void perksOpensMenu() throws Exception {
		StandInServer server = start();
		StandInPlayer player = server.join("Spieler", false);
		// The player's own inventory is opened first, so the assertion passes only if the command
		// really replaced it with the menu, whatever the arguments.
		for(String line : new String[] {"perks xyz", "perks a b", "perks"}) {
			player.openInventory(player.getInventory());
			server.dispatchCommand(player, line);
			assertTrue(PerkInv.isPerkInv(player.getOpenInventory().getTopInventory()), line);
		}
		Inventory inv = player.getOpenInventory().getTopInventory();
		assertEquals("§5§lSuperPerks", title(player));
		assertEquals(54, inv.getSize());
		// Black glass in slot 31 is what marks the main page. InventoryInt then treats slots 37 to
		// 43 as tier buttons instead of perks.
		for(int i : new int[] {0, 31, 53})
			assertEquals(Material.BLACK_STAINED_GLASS_PANE, inv.getItem(i).getType());
		for(int i = 11; i <= 15; i++)
			assertEquals("§5SuperPerks", inv.getItem(i).getItemMeta().getDisplayName());
		assertEquals("§7Gewöhnliche Perks", inv.getItem(37).getItemMeta().getDisplayName());
		assertEquals("§aSeltene Perks", inv.getItem(39).getItemMeta().getDisplayName());
		assertEquals("§5Epische Perks", inv.getItem(41).getItemMeta().getDisplayName());
		assertEquals("§6Legendäre Perks", inv.getItem(43).getItemMeta().getDisplayName());
	}

	@Test
	public void helpInfoAndConsoleGetVersion() throws Exception {
		StandInServer server = start();
		StandInPlayer player = server.join("Spieler", false);
		server.dispatchCommand(player, "perks help");
		// The upper case INFO shows that subcommands are matched without regard to case.
		server.dispatchCommand(player, "perks INFO");
		server.dispatchCommand(server.console, "perks");
		// Neither help nor info opened the menu, so the messages are the only effect.
		assertFalse(PerkInv.isPerkInv(player.getOpenInventory().getTopInventory()));
		assertEquals(VERSION, player.messages.get(0));
		assertEquals(VERSION, player.messages.get(1));
		assertEquals(VERSION, server.console.messages.get(0));
	}

	@Test
	public void reloadRereadsConfigOnlyWithPermission() throws Exception {
		StandInServer server = start();
		File file = new File("plugins/SuperPerks/config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// The & in the saved value comes back as § in the title after reload, at the end of this
		// test.
		cfg.set("Inventar.INVENTARNAME", "&aNeu");
		cfg.save(file);
		StandInPlayer player = server.join("Spieler", false);
		server.dispatchCommand(player, "perks reload");
		// Without the permission, perks reload opens the menu like an unknown subcommand. It sends
		// no message, and the title stays the default because the config was not re-read.
		assertEquals("§5§lSuperPerks", title(player));
		assertTrue(player.messages.isEmpty());

		player.permissions.add("perks.reload");
		// rl is accepted as a short form of reload.
		server.dispatchCommand(player, "perks rl");
		assertEquals("§aPlugin-Einstellungen wurde erfolgreich neugeladen!", player.messages.get(0));
		server.dispatchCommand(player, "perks");
		assertEquals("§aNeu", title(player));
	}

	@Test
	public void permsListsNodesForEitherPermission() throws Exception {
		StandInServer server = start();
		StandInPlayer without = server.join("Ohne", false);
		server.dispatchCommand(without, "perks perms");
		assertTrue(without.messages.isEmpty());
		for(String node : new String[] {"perks.permissions", "perks.perms"}) {
			// Each player is named after its node only so that the two joins differ.
			StandInPlayer player = server.join(node, false);
			player.permissions.add(node);
			server.dispatchCommand(player, "perks permissions");
			// The listing is 19 lines, and the last one, at index 18, is the node for flying.
			assertEquals(19, player.messages.size());
			assertEquals("§8§m>§r §aperks.fliegen", player.messages.get(18));
		}
	}
}
