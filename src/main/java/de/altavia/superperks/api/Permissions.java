/*
 * Holds the permission node strings that the command handler checks and prints in its node
 * listing.
 */
package de.altavia.superperks.api;

public class Permissions {
	/**
	 * Gates the config reload subcommand.
	 */
	public static String reload = "perks.reload";
	/**
	 * Either this node or permissions2 lets a player see the node listing in PerksCommand.
	 */
	public static String permissions = "perks.permissions";
	public static String permissions2 = "perks.perms";
	/**
	 * One node per perk. The fields are public static and not final, so any code can reassign a
	 * node at runtime.
	 */
	public static String Nachtsicht = "perks.nachtsicht";
	public static String Keinertrinken = "perks.keinertrinken";
	public static String KeinFeuerschaden = "perks.keinfeuerschaden";
	public static String DoppelteXP = "perks.doppeltexp";
	public static String KeinFallschaden = "perks.keinfallschaden";
	public static String Schnelligkeit = "perks.schnelligkeit";
	public static String XPnachTodbehalten = "perks.xpnachtodbehalten";
	public static String Schnellerabbauen = "perks.schnellerabbauen";
	public static String KeinHunger = "perks.keinhunger";
	public static String Sprungkraft = "perks.sprungkraft";
	public static String Dornen = "perks.dornen";
	public static String Spawnerabbauen = "perks.spawnerabbauen";
	public static String InventarnachTodbehalten = "perks.inventarnachtodbehalten";
	public static String DoppelterSchaden = "perks.doppelterschaden";
	public static String AutoRepair = "perks.autorepair";
	public static String Fliegen = "perks.fliegen";
}
