/*
 * Copies config.yml into the static fields of ConfigValues, once at startup and again on each
 * reload. Perk switches under Perks become the names in PERKS, and the Inventar and EffectPerks
 * keys fill the remaining fields.
 */
package de.altavia.superperks.config;

import de.altavia.superperks.core.SuperPerksPlugin;
import de.altavia.superperks.mysql.Loader;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigLoader {
	public static void load(boolean reload) {
		// The first load only writes the bundled default config if none exists. A reload rereads
		// the file from disk and runs Loader.startLoad before the values below are read.
		if(!reload)
			SuperPerksPlugin.getPlugin().saveDefaultConfig();
		else {
			SuperPerksPlugin.getPlugin().reloadConfig();
			Loader.startLoad();
		}
		
		FileConfiguration cfg = SuperPerksPlugin.getPlugin().getConfig();
		// rebuild the enabled perks from scratch so a reload neither duplicates nor keeps disabled perks
		ConfigValues.PERKS.clear();
		// A missing perk key reads as false, so that perk is left out; names are added in this
		// fixed order.
		if(cfg.getBoolean("Perks.NACHTSICHT")) 
			ConfigValues.PERKS.add("NACHTSICHT");
		if(cfg.getBoolean("Perks.KEINERTRINKEN"))
			ConfigValues.PERKS.add("KEINERTRINKEN");
		if(cfg.getBoolean("Perks.KEINFEUERSCHADEN"))
			ConfigValues.PERKS.add("KEINFEUERSCHADEN");
		if(cfg.getBoolean("Perks.DOPPELTEXP"))
			ConfigValues.PERKS.add("DOPPELTEXP");
		if(cfg.getBoolean("Perks.KEINFALLSCHADEN")) 
			ConfigValues.PERKS.add("KEINFALLSCHADEN");
		if(cfg.getBoolean("Perks.SCHNELLIGKEIT")) 
			ConfigValues.PERKS.add("SCHNELLIGKEIT");
		if(cfg.getBoolean("Perks.XPNACHTODBEHALTEN")) 
			ConfigValues.PERKS.add("XPNACHTODBEHALTEN");
		if(cfg.getBoolean("Perks.SCHNELLERABBAUEN"))
			ConfigValues.PERKS.add("SCHNELLERABBAUEN");
		if(cfg.getBoolean("Perks.KEINHUNGER")) 
			ConfigValues.PERKS.add("KEINHUNGER");
		if(cfg.getBoolean("Perks.SPRUNGKRAFT")) 
			ConfigValues.PERKS.add("SPRUNGKRAFT");
		if(cfg.getBoolean("Perks.DORNEN")) 
			ConfigValues.PERKS.add("DORNEN");
		if(cfg.getBoolean("Perks.SPAWNERABBAUEN")) 
			ConfigValues.PERKS.add("SPAWNERABBAUEN");
		if(cfg.getBoolean("Perks.INVENTARNACHTODBEHALTEN")) 
			ConfigValues.PERKS.add("INVENTARNACHTODBEHALTEN");
		if(cfg.getBoolean("Perks.DOPPELTERSCHADEN")) 
			ConfigValues.PERKS.add("DOPPELTERSCHADEN");
		if(cfg.getBoolean("Perks.AUTOREPAIR")) 
			ConfigValues.PERKS.add("AUTOREPAIR");
		if(cfg.getBoolean("Perks.FLIEGEN")) 
			ConfigValues.PERKS.add("FLIEGEN");
		
		// Turns &-prefixed colour codes into section-sign codes, so &aPerks becomes §aPerks.
		ConfigValues.INVENTARNAME = ChatColor.translateAlternateColorCodes('&', cfg.getString("Inventar.INVENTARNAME"));
		ConfigValues.ANIMATIONEN = cfg.getBoolean("Inventar.ANIMATIONEN");
		ConfigValues.SOUNDS = cfg.getBoolean("Inventar.SOUNDS");
		// A missing replaycooldown reads as 0, not the default 5 kept in ConfigValues.
		ConfigValues.replaycooldown = cfg.getInt("EffectPerks.replaycooldown");
	}
}
