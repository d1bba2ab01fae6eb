/*
 * Applies per-player perks by intercepting Bukkit events: drowning, fire and fall damage,
 * experience gain, death, hunger, melee hits and spawner breaking. Each perk needs two checks in
 * order: a permission node from Permissions, then PerksAPI.isActivated with the player's UUID
 * string and the perk's upper-case key. A player who has the permission but has the perk switched
 * off gets no effect. The handlers share no state, and each one only cancels its event or rewrites
 * its amounts.
 */
package de.altavia.superperks.listener;

import de.altavia.superperks.api.PerksAPI;
import de.altavia.superperks.api.Permissions;
import de.altavia.superperks.core.VersionSetter;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.inventory.ItemStack;

public class PerkListener implements Listener {

	@EventHandler
	public void ongetDmgCs(final EntityDamageEvent e){
		// Only players get these perks. A single event has one cause, so at most one of the three
		// independent checks below can cancel it.
		if(e.getEntityType() == EntityType.PLAYER){
			if(e.getCause() == DamageCause.DROWNING){
				if(e.getEntity().hasPermission(Permissions.Keinertrinken)){
					if(PerksAPI.isActivated(e.getEntity().getUniqueId().toString(), "KEINERTRINKEN"))
						e.setCancelled(true);
				}
			}
			if(e.getCause() == DamageCause.LAVA||e.getCause()==DamageCause.FIRE||e.getCause()==DamageCause.FIRE_TICK){
				if(e.getEntity().hasPermission(Permissions.KeinFeuerschaden)){
					if(PerksAPI.isActivated(e.getEntity().getUniqueId().toString(),"KEINFEUERSCHADEN"))
						e.setCancelled(true);
				}
			}
			if(e.getCause() == DamageCause.FALL){
				if(e.getEntity().hasPermission(Permissions.KeinFallschaden)){
					if(PerksAPI.isActivated(e.getEntity().getUniqueId().toString(), "KEINFALLSCHADEN"))
						e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onGetDoppelteExp(final PlayerExpChangeEvent e){
		if(e.getPlayer().hasPermission(Permissions.DoppelteXP)){
			// The amount is doubled before it is credited, so an orb worth 7 gives 14.
			if(PerksAPI.isActivated(e.getPlayer().getUniqueId().toString(), "DOPPELTEXP"))
				e.setAmount(e.getAmount()*2);
		}
	}
	
	@EventHandler
	public void onSterbenKeep(final PlayerDeathEvent e){
		final Player p = e.getEntity();
		if(p.hasPermission(Permissions.XPnachTodbehalten)){
			if(PerksAPI.isActivated(p.getUniqueId().toString(),"XPNACHTODBEHALTEN")){
				// With no dropped orbs and the level kept, the experience is neither lost nor left
				// on the ground.
				e.setDroppedExp(0);
				e.setKeepLevel(true);
			}
		}
		if(p.hasPermission(Permissions.InventarnachTodbehalten)){
			if(PerksAPI.isActivated(p.getUniqueId().toString(),"INVENTARNACHTODBEHALTEN")){
				e.setKeepInventory(true);
				// The drop list is cleared as well, so the kept items are not also left on the
				// ground.
				e.getDrops().clear();
			}
		}
	}
	
	@EventHandler
	public void ongetHunger(final FoodLevelChangeEvent e){
		if(e.getEntity() instanceof Player){
			final Player p = (Player)e.getEntity();
			if(p.hasPermission(Permissions.KeinHunger)){
				if(PerksAPI.isActivated(p.getUniqueId().toString(),"KEINHUNGER")){
					e.setCancelled(true);
					// Cancelling only stops this one change, and setting 20 also refills the bar.
					p.setFoodLevel(20);
				}
			}
		}
	}
	
	@EventHandler
	public void onDornenHit(final EntityDamageByEntityEvent e){
		// The hit entity can be any entity holding the permission, not only a player.
		if(e.getEntity().hasPermission(Permissions.Dornen)){
			if(PerksAPI.isActivated(e.getEntity().getUniqueId().toString(), "DORNEN")){
				if(e.getDamager() instanceof LivingEntity){
					final LivingEntity le = (LivingEntity)e.getDamager();
					// Half the incoming damage is dealt back, so a hit of 8 returns 4. This uses
					// the damage before the doubling below, because that step runs afterwards.
					le.damage(e.getDamage()*0.5);
				}
			}
		}
		if(e.getDamager().hasPermission(Permissions.DoppelterSchaden)){
			if(PerksAPI.isActivated(e.getDamager().getUniqueId().toString(),"DOPPELTERSCHADEN")){
				e.setDamage(e.getDamage()*2);
			}
		}
	}
	
	// Runs after protection plug-ins and not for a break that they cancelled, so no spawner drops where the block stays.
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onBreakSpawner(final BlockBreakEvent e){
		if(e.getBlock().getType() == VersionSetter.spawner){
			if(e.getPlayer().hasPermission(Permissions.Spawnerabbauen)){
				if(PerksAPI.isActivated(e.getPlayer().getUniqueId().toString(),"SPAWNERABBAUEN")){
					// The block drops no experience, and the spawner itself drops as an item where
					// the block stood.
					e.setExpToDrop(0);
					e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(VersionSetter.spawner));
				}
			}
		}
	}
	
}
