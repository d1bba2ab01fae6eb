/*
 * Provides the shared test helpers. start gives each test a fresh server with optional config
 * overrides. click fires a menu click and returns the event, so a test can check whether it was
 * cancelled. slot and lore read the player's open top inventory.
 */
package de.altavia.superperks;

import de.altavia.superperks.inventory.PerkInv;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import standin.StandInPlayer;
import standin.StandInServer;
import standin.Start;

/**
 * Enables the plug-in as the start does, in an empty plugins folder; settings are pairs of path
 * and value written into config.yml first.
 */
public class TestServer {

	public static StandInServer start(Object... settings) throws Exception {
		// Deleting in reverse sorted order removes files before the folders that hold them,
		// because File.delete does not remove a folder that still has contents.
		if(new File("plugins").exists())
			Files.walk(new File("plugins").toPath()).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
		// a restart leaves no animation behind
		PerkInv.tasks.clear();
		if(settings.length > 0) {
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new InputStreamReader(TestServer.class.getResourceAsStream("/config.yml"), StandardCharsets.UTF_8));
			// settings is read in pairs of path and value. An odd count fails at settings[i + 1].
			for(int i = 0; i < settings.length; i += 2)
				cfg.set((String) settings[i], settings[i + 1]);
			cfg.save(new File("plugins/SuperPerks/config.yml"));
		}
		return Start.enable();
	}
	
	public static InventoryClickEvent click(StandInServer server, StandInPlayer player, int slot) {
		InventoryClickEvent e = new InventoryClickEvent(player.getOpenInventory(), slot);
		server.callEvent(e);
		return e;
	}
	
	public static ItemStack slot(StandInPlayer player, int slot) {
		return player.getOpenInventory().getTopInventory().getItem(slot);
	}
	
	public static String lore(StandInPlayer player, int slot) {
		// This reads only the first lore line, which is the single status line that
		// PerkItemAPI.getItem sets.
		return slot(player, slot).getItemMeta().getLore().get(0);
	}
}
