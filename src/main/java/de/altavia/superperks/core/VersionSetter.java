/*
 * Resolves sounds and materials whose enum names differ between server versions, and keeps them in
 * public static fields for other code to read. setValues must run before any field is used; until
 * then every field is null and serverVersion is empty. Each value first tries the newer enum name,
 * then falls back to the older one when valueOf throws IllegalArgumentException.
 */
package de.altavia.superperks.core;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;

public class VersionSetter {

	public static String serverVersion = "";
	public static Sound soundClick = null;
	public static Sound soundOpen = null;
	public static Sound soundAnimation = null;
	public static ItemStack head = null;
	public static Material spawner = null;
	public static ItemStack blackglas = null;
	public static ItemStack violetglas = null;
	public static ItemStack greenglas = null;
	public static Material expbottle = null;
	public static Material enchanttable = null;
	public static Material goldpickaxe = null;
	
	public static void setValues() {
		// Dots become commas so that split can take a plain comma instead of an escaped regex dot.
		String serverversion = Bukkit.getServer().getBukkitVersion().replace(".", ",");
		// Keeps the first two parts plus the first character of the third. For example,
		// "1.16.5-R0.1-SNAPSHOT" becomes "1,16,5-R0,1-SNAPSHOT", which splits to 1, 16 and "5-R0"
		// and gives "1.16.5".
		serverVersion = serverversion.split(",")[0] + "." + serverversion.split(",")[1] + "." + serverversion.split(",")[2].substring(0, 1);
		System.out.println("[PERKS] Server Version: " + serverVersion + " erkannt");
		
		// Only the first name's failure is caught. If the fallback name is also absent, valueOf
		// throws again out of setValues, and every field after that point stays null.
		try {
			soundClick = Sound.valueOf("BLOCK_COMPARATOR_CLICK");
		}catch(IllegalArgumentException e) {
			soundClick = Sound.valueOf("CLICK");
		}
		try {
			soundAnimation = Sound.valueOf("ENTITY_EXPERIENCE_ORB_PICKUP");
		}catch(IllegalArgumentException e) {
			soundAnimation = Sound.valueOf("ORB_PICKUP");
		}
		try {
			soundOpen = Sound.valueOf("ENTITY_ENDER_DRAGON_FLAP");
		}catch(IllegalArgumentException e) {
			soundOpen = Sound.valueOf("ENDERDRAGON_WINGS");
		}
		try {
			head = new ItemStack(Material.valueOf("PLAYER_HEAD"));
		}catch(IllegalArgumentException e) {
			// The older name needs the short data value to pick the variant of the shared item
			// type. The newer name is a separate material and needs none.
			head = new ItemStack(Material.valueOf("SKULL_ITEM"), 1, (short) 3); 
		}
		try {
			spawner = Material.valueOf("SPAWNER");
		}catch(IllegalArgumentException e) {
			spawner = Material.valueOf("MOB_SPAWNER");
		}
		try {
			blackglas = new ItemStack(Material.valueOf("BLACK_STAINED_GLASS_PANE"));
		}catch (IllegalArgumentException e) {
			// All three glass fallbacks share one legacy pane material and differ only in the
			// short data value.
			blackglas = new ItemStack(Material.valueOf("STAINED_GLASS_PANE"), 1, (short) 15);
		}
		try {
			violetglas = new ItemStack(Material.valueOf("MAGENTA_STAINED_GLASS_PANE"));
		}catch (IllegalArgumentException e) {
			violetglas = new ItemStack(Material.valueOf("STAINED_GLASS_PANE"), 1, (short) 2);
		}
		try {
			greenglas = new ItemStack(Material.valueOf("GREEN_STAINED_GLASS_PANE"));
		}catch (IllegalArgumentException e) {
			greenglas = new ItemStack(Material.valueOf("STAINED_GLASS_PANE"), 1, (short) 5);
		}
		try {
			expbottle = Material.valueOf("EXPERIENCE_BOTTLE");
		}catch(IllegalArgumentException e) {
			expbottle = Material.valueOf("EXP_BOTTLE");
		}
		try {
			enchanttable = Material.valueOf("ENCHANTING_TABLE");
		}catch(IllegalArgumentException e) {
			enchanttable = Material.valueOf("ENCHANTMENT_TABLE");
		}
		try {
			goldpickaxe = Material.valueOf("GOLDEN_PICKAXE");
		}catch(IllegalArgumentException e) {
			goldpickaxe = Material.valueOf("GOLD_PICKAXE");
		}
	}
	
}
