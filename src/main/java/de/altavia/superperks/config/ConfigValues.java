/*
 * Shared static settings that hold these defaults until ConfigLoader.load replaces each one except
 * MYSQL.
 */
package de.altavia.superperks.config;

import java.util.ArrayList;

public class ConfigValues {
	public static ArrayList<String> PERKS = new ArrayList<String>();
	public static String INVENTARNAME = "";
	public static boolean ANIMATIONEN = true;
	public static boolean SOUNDS = true;
	public static boolean MYSQL = false;
	public static int replaycooldown = 5;
}
