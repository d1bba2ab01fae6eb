/*
 * Reloads the storage setup from the plugin config. It first closes any open connection and clears
 * ConfigValues.MYSQL. If MySQL is enabled, it copies the connection settings into MySQL, connects,
 * sets the flag and creates the table. Only when the table step succeeds does it delete
 * players.yml.
 */
package de.altavia.superperks.mysql;

import de.altavia.superperks.config.ConfigValues;
import de.altavia.superperks.core.SuperPerksPlugin;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.bukkit.configuration.file.FileConfiguration;

public class Loader {

	public static void startLoad() {
		MySQL.disconnect();
		ConfigValues.MYSQL=false;
		final FileConfiguration cfg = SuperPerksPlugin.getPlugin().getConfig();
		if (cfg.getBoolean("MySQL.aktiviert")) {
			MySQL.host = cfg.getString("MySQL.host");
			MySQL.port = cfg.getString("MySQL.port");
			MySQL.database = cfg.getString("MySQL.database");
			MySQL.username = cfg.getString("MySQL.username");
			MySQL.password = cfg.getString("MySQL.password");
			MySQL.connect();
			ConfigValues.MYSQL=true;
			// The flag stays true even when table creation fails; only the file deletion is
			// skipped.
			if(!doMySQL())
				return;
			File file = new File("plugins//SuperPerks//players.yml");
			if(file.exists())
				file.delete();
		}
	}
	
	public static boolean doMySQL(){
		// Creates one UUID column plus 16 perk flag columns, and PerkAPIMySQL.getInt relies on
		// their order.
		try (PreparedStatement ps = MySQL.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS SP_Players (UUID VARCHAR(100),NACHTSICHT INT,KEINERTRINKEN INT,KEINFEUERSCHADEN INT,DOPPELTEXP INT,KEINFALLSCHADEN INT,SCHNELLIGKEIT INT,XPNACHTODBEHALTEN INT,SCHNELLERABBAUEN INT,KEINHUNGER INT,SPRUNGKRAFT INT,DORNEN INT,SPAWNERABBAUEN INT,INVENTARNACHTODBEHALTEN INT,DOPPELTERSCHADEN INT,AUTOREPAIR INT,FLIEGEN INT)")) {
			ps.executeUpdate();
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}
	
}
