/*
 * Reads and writes per-player perk flags in SP_Players, one row per UUID with an INT column per
 * perk, where 1 is on and 0 is off. The perk name becomes the column name in the SQL text, so
 * reads and updates first pass it through isSafeColumn. SQL errors are printed and turned into
 * false, 0 or no change rather than thrown.
 */
package de.altavia.superperks.mysql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class PerkAPIMySQL {

	public static boolean playerExist(String uuid) {
		try (PreparedStatement ps = MySQL.getConnection().prepareStatement("SELECT * FROM SP_Players WHERE UUID = ?")) {
			ps.setString(1, uuid);
			ResultSet rs = ps.executeQuery();
			// Returns true when at least one row matches. A database error also gives false, so
			// activate then tries an insert.
			return rs.next();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static int isActivated(String perk, String uuid) {
		if(!isSafeColumn(perk))
			return 0;
		try(PreparedStatement ps = MySQL.getConnection().prepareStatement("SELECT "+perk+" FROM SP_Players WHERE UUID = ?")){
			ps.setString(1, uuid);
			ResultSet rs = ps.executeQuery();
			// A player with no row reads as 0, the same as switched off.
			if(!rs.next())
				return 0;
			return rs.getInt(perk);
		}catch(SQLException e){
			e.printStackTrace();
		}
		return 0;
	}

	public static void activate(String perk, String uuid) {
		// The row is created on first activation, so a player who never activated anything has no
		// row at all.
		if(playerExist(uuid)){
			if(!isSafeColumn(perk))
				return;
			try (PreparedStatement ps = MySQL.getConnection().prepareStatement("UPDATE SP_Players SET "+perk+" = 1 WHERE UUID = ?")) {
				ps.setString(1, uuid);
				ps.executeUpdate();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}else{
			try (final PreparedStatement ps = MySQL.getConnection().prepareStatement("INSERT INTO SP_Players (UUID,NACHTSICHT,KEINERTRINKEN,KEINFEUERSCHADEN,DOPPELTEXP,KEINFALLSCHADEN,SCHNELLIGKEIT,XPNACHTODBEHALTEN,SCHNELLERABBAUEN,KEINHUNGER,SPRUNGKRAFT,DORNEN,SPAWNERABBAUEN,INVENTARNACHTODBEHALTEN,DOPPELTERSCHADEN,AUTOREPAIR,FLIEGEN) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
				ps.setString(1, uuid);
				// only the parameter of the activated perk is set to 1, all other perks start at 0
				int perkI = getInt(perk);
				// Parameters 2 to 17 line up with the sixteen perk columns after UUID. For
				// example, DORNEN maps to 12, the eleventh perk column.
				for(int i=2;i!=18;i++){
					if(i!=perkI){
						ps.setInt(i, 0);
					}else{
						ps.setInt(i, 1);
					}
				}
				ps.executeUpdate();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void deactivate(String perk, String uuid){
		if(!isSafeColumn(perk))
			return;
		// For a UUID with no row this updates nothing, and no row is created.
		try (PreparedStatement ps = MySQL.getConnection().prepareStatement("UPDATE SP_Players SET "+perk+" = 0 WHERE UUID = ?")) {
			ps.setString(1, uuid);
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	// perk names are put into the SQL text as column names, so only plain letters are allowed
	private static boolean isSafeColumn(String perk){
		return perk != null && perk.matches("[A-Za-z]+");
	}
	
	/**
	 * The match ignores case, and any name not listed falls back to 2, the NACHTSICHT parameter.
	 */
	public static int getInt(String perk){
		if(perk.equalsIgnoreCase("NACHTSICHT"))
			return 2;
		if(perk.equalsIgnoreCase("KEINERTRINKEN"))
			return 3;
		if(perk.equalsIgnoreCase("KEINFEUERSCHADEN"))
			return 4;
		if(perk.equalsIgnoreCase("DOPPELTEXP"))
			return 5;
		if(perk.equalsIgnoreCase("KEINFALLSCHADEN"))
			return 6;
		if(perk.equalsIgnoreCase("SCHNELLIGKEIT"))
			return 7;
		if(perk.equalsIgnoreCase("XPNACHTODBEHALTEN"))
			return 8;
		if(perk.equalsIgnoreCase("SCHNELLERABBAUEN"))
			return 9;
		if(perk.equalsIgnoreCase("KEINHUNGER"))
			return 10;
		if(perk.equalsIgnoreCase("SPRUNGKRAFT"))
			return 11;
		if(perk.equalsIgnoreCase("DORNEN"))
			return 12;
		if(perk.equalsIgnoreCase("SPAWNERABBAUEN"))
			return 13;
		if(perk.equalsIgnoreCase("INVENTARNACHTODBEHALTEN"))
			return 14;
		if(perk.equalsIgnoreCase("DOPPELTERSCHADEN"))
			return 15;
		if(perk.equalsIgnoreCase("AUTOREPAIR"))
			return 16;
		if(perk.equalsIgnoreCase("FLIEGEN"))
			return 17;
		return 2;
	}
	
}
