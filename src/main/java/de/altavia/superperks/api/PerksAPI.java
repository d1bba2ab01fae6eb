/*
 * Stores which perks each player has switched on, keyed by a uuid string plus a perk name. The
 * store is either plugins/SuperPerks/players.yml or PerkAPIMySQL, chosen by ConfigValues.MYSQL.
 * activate, deactivate and toggle write to that store, and isActivated reads from it.
 */
package de.altavia.superperks.api;

import de.altavia.superperks.config.ConfigValues;
import de.altavia.superperks.mysql.PerkAPIMySQL;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class PerksAPI {
	
	public static void activate(String uuid, String perk) {
		if(!ConfigValues.MYSQL)
			setPerk(uuid, perk, true);
		else
			PerkAPIMySQL.activate(perk, uuid);
	}
	
	public static void deactivate(String uuid, String perk) {
		if(!ConfigValues.MYSQL)
			setPerk(uuid, perk, false);
		else
			PerkAPIMySQL.deactivate(perk, uuid);
	}
	
	/**
	 * Reads the current state first, then writes the opposite and returns the new state: an
	 * inactive perk becomes active and true is returned.
	 */
	public static boolean toggle(String uuid, String perk) {
		if(isActivated(uuid, perk)) {
			deactivate(uuid, perk);
			return false;
		} else {
			activate(uuid, perk);
			return true;
		}
	}
	
	   /**
	    * Writes the YAML file whatever MYSQL is set to, reloading it from disk on each call.
	    * Disabling removes the uuid.perk key rather than storing false, and a missing key reads as
	    * false in isActivated.
	    */
	   public static void setPerk(final String uuid, final String perk, final boolean activated) {
		    File file = new File("plugins//SuperPerks//players.yml");
		    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		    if (activated) 
		      cfg.set(uuid + "." + perk, true);
		    else 
		      cfg.set(uuid + "." + perk, null);
		    try 
		    {
		      cfg.save(file);
		    } catch (IOException e) {
		      e.printStackTrace();
		    }
	   }
	   
	   public static boolean isActivated(String uuid, String perk) {
		   if(!ConfigValues.MYSQL) {
			    File file = new File("plugins//SuperPerks//players.yml");
			    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			    return cfg.getBoolean(uuid + "." + perk);
		   } else {
			    if(PerkAPIMySQL.isActivated(perk, uuid) != 0)
			    	return true;
		   }
		   return false;
	   }
}
