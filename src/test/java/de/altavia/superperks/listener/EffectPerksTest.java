/*
 * Tests the repeating task from EffectPerks.playPerks by advancing server ticks. The first test
 * checks that nothing happens before replaycooldown seconds have passed, and that all four
 * effects, flight and repair then arrive in one run. The second test checks that perks that are
 * off or unpermitted give nothing and also take flight away.
 */
package de.altavia.superperks.listener;

import static de.altavia.superperks.TestServer.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.altavia.superperks.api.PerksAPI;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

public class EffectPerksTest {

	private static final PotionEffectType[] EFFECTS = {PotionEffectType.NIGHT_VISION, PotionEffectType.SPEED, PotionEffectType.FAST_DIGGING, PotionEffectType.JUMP};

	private static ItemStack damagedSword(StandInPlayer player) {
		// The sword is damaged to 300 so that a repair to 0 is visible. The same stack is
		// returned, so the test reads the durability the task changed.
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1, (short) 300);
		player.getInventory().setItem(0, sword);
		return sword;
	}

	@Test
	public void appliesPerksEveryReplaycooldownSeconds() throws Exception {
		// The task first runs at tick 20 and then every 20 ticks. With replaycooldown 3, its
		// counter reaches 3 on the third run, at tick 60, so 59 ticks apply nothing and one more
		// tick applies everything.
		StandInServer server = start("EffectPerks.replaycooldown", 3);
		StandInPlayer player = server.join("Spieler", true);
		for(String perk : new String[] {"NACHTSICHT", "SCHNELLIGKEIT", "SCHNELLERABBAUEN", "SPRUNGKRAFT", "FLIEGEN", "AUTOREPAIR"})
			PerksAPI.activate(player.getUniqueId().toString(), perk);
		ItemStack sword = damagedSword(player);
		ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS, 1, (short) 100);
		// Boots in the armour slots cover the second reparieren call, which goes over the armour
		// contents.
		player.getInventory().setArmorContents(new ItemStack[] {boots, null, null, null});
		server.tick(59);
		assertNull(player.getPotionEffect(PotionEffectType.SPEED));
		assertFalse(player.getAllowFlight());
		server.tick(1);
		for(PotionEffectType type : EFFECTS)
			assertTrue(player.getPotionEffect(type).getDuration() > 60);
		assertTrue(player.getAllowFlight());
		assertEquals(0, sword.getDurability());
		assertEquals(0, boots.getDurability());
	}

	@Test
	public void nothingWithPerkOffOrWithoutPermissionAndFlightIsTaken() throws Exception {
		StandInServer server = start();
		StandInPlayer off = server.join("Spieler", true);
		StandInPlayer noPermission = server.join("Ohne", false);
		for(String perk : new String[] {"NACHTSICHT", "FLIEGEN", "AUTOREPAIR"})
			PerksAPI.activate(noPermission.getUniqueId().toString(), perk);
		for(StandInPlayer player : new StandInPlayer[] {off, noPermission}) {
			// Flight is granted by hand, so the run must take it away through the else branch,
			// since FLIEGEN is off or not permitted.
			player.setAllowFlight(true);
			ItemStack sword = damagedSword(player);
			// 100 ticks cover five runs of the task, at ticks 20, 40, 60, 80 and 100.
			server.tick(100);
			for(PotionEffectType type : EFFECTS)
				assertNull(player.getPotionEffect(type));
			assertFalse(player.getAllowFlight());
			assertEquals(300, sword.getDurability());
		}
	}
}
