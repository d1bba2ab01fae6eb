/*
 * Tests the event-driven perks by calling events directly on a started server and reading back
 * what the plugin changed. The tests cover damage causes that get cancelled, DORNEN and
 * DOPPELTERSCHADEN in fights, doubled XP, keeping level and inventory on death, food, and spawner
 * drops. They also check that a perk that is off, or activated without permission, leaves events
 * untouched.
 */
package de.altavia.superperks.listener;

import static de.altavia.superperks.TestServer.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.altavia.superperks.api.PerksAPI;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;
import standin.StandInWorld;

public class PerkListenerTest {

	/**
	 * The player joins with true, unlike the unpermitted player, and the given perks are then
	 * activated for that player.
	 */
	private static StandInPlayer playerWith(StandInServer server, String... perks) {
		StandInPlayer player = server.join("Spieler", true);
		for(String perk : perks)
			PerksAPI.activate(player.getUniqueId().toString(), perk);
		return player;
	}

	private static EntityDamageEvent damage(StandInServer server, StandInPlayer player, DamageCause cause) {
		// Each event carries 4 damage. Only the cancelled flag is checked.
		EntityDamageEvent e = new EntityDamageEvent(player, cause, 4);
		server.callEvent(e);
		return e;
	}

	@Test
	public void damagePerks() throws Exception {
		StandInServer server = start();
		StandInPlayer player = playerWith(server, "KEINERTRINKEN", "KEINFEUERSCHADEN", "KEINFALLSCHADEN", "DORNEN", "DOPPELTERSCHADEN");
		for(DamageCause cause : new DamageCause[] {DamageCause.DROWNING, DamageCause.LAVA, DamageCause.FIRE, DamageCause.FIRE_TICK, DamageCause.FALL})
			assertTrue(damage(server, player, cause).isCancelled(), cause.name());
		// None of the activated perks covers a plain attack, so it stays uncancelled.
		assertFalse(damage(server, player, DamageCause.ENTITY_ATTACK).isCancelled());

		StandInPlayer other = server.join("Anderer", false);
		// Another player hits the DORNEN holder for 6, and the attacker's health afterwards is 17.
		server.callEvent(new EntityDamageByEntityEvent(other, player, DamageCause.ENTITY_ATTACK, 6));
		assertEquals(17, other.getHealth());
		EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(player, other, DamageCause.ENTITY_ATTACK, 6);
		server.callEvent(hit);
		// DOPPELTERSCHADEN doubles the player's own hit, so 6 becomes 12.
		assertEquals(12, hit.getDamage());
	}

	@Test
	public void xpDeathAndHungerPerks() throws Exception {
		StandInServer server = start();
		StandInPlayer player = playerWith(server, "DOPPELTEXP", "XPNACHTODBEHALTEN", "INVENTARNACHTODBEHALTEN", "KEINHUNGER");
		PlayerExpChangeEvent xp = new PlayerExpChangeEvent(player, 7);
		server.callEvent(xp);
		// DOPPELTEXP turns the 7 gained points into 14.
		assertEquals(14, xp.getAmount());

		// The death drops one chest and 10 exp, so clearing the drops and the dropped exp is
		// visible.
		PlayerDeathEvent death = new PlayerDeathEvent(player, new ArrayList<>(Arrays.asList(new ItemStack(Material.CHEST))), 10);
		server.callEvent(death);
		assertTrue(death.getKeepLevel());
		assertEquals(0, death.getDroppedExp());
		assertTrue(death.getKeepInventory());
		// The drops are emptied as well as kept, so the chest is neither dropped nor duplicated.
		assertTrue(death.getDrops().isEmpty());

		player.setFoodLevel(5);
		FoodLevelChangeEvent hunger = new FoodLevelChangeEvent(player);
		server.callEvent(hunger);
		assertTrue(hunger.isCancelled());
		// The food change is cancelled, and the level is set from 5 back to 20.
		assertEquals(20, player.getFoodLevel());
	}

	@Test
	public void spawnerPerkDropsSpawner() throws Exception {
		StandInServer server = start();
		StandInPlayer player = playerWith(server, "SPAWNERABBAUEN");
		StandInWorld world = new StandInWorld();
		// Breaking a block that is not a spawner adds nothing to the world's drops.
		server.callEvent(new BlockBreakEvent(world.block(Material.CHEST), player, 3));
		assertTrue(world.drops.isEmpty());
		BlockBreakEvent e = new BlockBreakEvent(world.block(Material.SPAWNER), player, 3);
		server.callEvent(e);
		// The spawner drops as an item and its exp is set to 0.
		assertEquals(0, e.getExpToDrop());
		assertEquals(Material.SPAWNER, world.drops.get(0).getType());

		// a protection plug-in that forbids breaking; the spawner stays, so none may drop
		server.registerEvents(new Schutz(), null);
		server.callEvent(new BlockBreakEvent(world.block(Material.SPAWNER), player, 3));
		// The drop count stays at 1, so the blocked break added no second spawner.
		assertEquals(1, world.drops.size());
	}

	public static class Schutz implements Listener {
		@EventHandler
		public void onBreak(BlockBreakEvent e) {
			e.setCancelled(true);
		}
	}

	@Test
	public void nothingWithPerkOffOrWithoutPermission() throws Exception {
		StandInServer server = start();
		// No perks are given, so this player stands for every perk being off.
		StandInPlayer off = playerWith(server);
		StandInPlayer noPermission = server.join("Ohne", false);
		// KEINFALLSCHADEN is activated, but the player lacks its permission, so fall damage must
		// still go through.
		PerksAPI.activate(noPermission.getUniqueId().toString(), "KEINFALLSCHADEN");
		assertFalse(damage(server, off, DamageCause.FALL).isCancelled());
		assertFalse(damage(server, noPermission, DamageCause.FALL).isCancelled());
	}
}
