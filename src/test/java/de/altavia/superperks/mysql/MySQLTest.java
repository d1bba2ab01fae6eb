/*
 * Tests keeping perks in MySQL against a local database. Each test drops SP_Players and then
 * starts with MySQL on and animations off. The tests check that players.yml is gone after such a
 * start and that clicks write 1 and 0 into the player's row. They check that switching leaves the
 * server's prepared-statement count unchanged, and that a reload with MySQL off sends toggles back
 * to players.yml.
 */
package de.altavia.superperks.mysql;

import static de.altavia.superperks.TestServer.click;
import static de.altavia.superperks.TestServer.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.altavia.superperks.api.PerksAPI;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;
import standin.Start;

/**
 * Needs the MariaDB that .ci/run sets up: database superperks, user superperks on localhost.
 */
public class MySQLTest {

	private static StandInServer startWithMySQL() throws Exception {
		// This is a separate connection from the plugin's, used only to drop the table before the
		// plugin starts.
		try(Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/superperks", "superperks", "superperks")) {
			con.prepareStatement("DROP TABLE IF EXISTS SP_Players").executeUpdate();
		}
		// statements prepared on the server, which counts those left open
		return start("MySQL.aktiviert", true, "MySQL.database", "superperks?useServerPrepStmts=true", "MySQL.password", "superperks", "Inventar.ANIMATIONEN", false);
	}

	private static int stored(StandInPlayer player, String perk) throws Exception {
		// The perk name is joined into the SQL as a column name, and only the UUID is bound as a
		// parameter.
		try(PreparedStatement ps = MySQL.getConnection().prepareStatement("SELECT " + perk + " FROM SP_Players WHERE UUID = ?")) {
			ps.setString(1, player.getUniqueId().toString());
			ResultSet rs = ps.executeQuery();
			rs.next();
			// Perks are stored as numbers, 1 for on and 0 for off.
			return rs.getInt(1);
		}
	}

	private static int openStatements() throws Exception {
		try(Statement st = MySQL.getConnection().createStatement()) {
			// The value of Prepared_stmt_count is in the second column of the status row.
			ResultSet rs = st.executeQuery("SHOW GLOBAL STATUS LIKE 'Prepared_stmt_count'");
			rs.next();
			return rs.getInt(2);
		}
	}

	@Test
	public void perksAreKeptInMySQL() throws Exception {
		// The returned server is not used, because Start.enable below starts again with the same
		// config.
		startWithMySQL();
		File players = new File("plugins/SuperPerks/players.yml");
		// A players.yml with an entry exists before the restart, so its removal can be checked.
		YamlConfiguration old = new YamlConfiguration();
		old.set("alt.NACHTSICHT", true);
		old.save(players);
		// a restart with MySQL on
		StandInServer server = Start.enable();
		assertFalse(players.exists());
		StandInPlayer player = server.join("Spieler", true);
		server.dispatchCommand(player, "perks");
		// The count is taken before the clicks, so the final check shows the toggles left no
		// prepared statements open.
		int open = openStatements();
		// Slot 37 opens the Gewöhnliche page, and 39 then switches KEINERTRINKEN, index 1 of that
		// row.
		click(server, player, 37);
		click(server, player, 39);
		assertEquals(1, stored(player, "KEINERTRINKEN"));
		// The row exists with its other perk columns at 0.
		assertEquals(0, stored(player, "NACHTSICHT"));
		assertTrue(PerksAPI.isActivated(player.getUniqueId().toString(), "KEINERTRINKEN"));
		click(server, player, 39);
		assertEquals(0, stored(player, "KEINERTRINKEN"));
		assertFalse(PerksAPI.isActivated(player.getUniqueId().toString(), "KEINERTRINKEN"));
		assertEquals(open, openStatements());
	}

	@Test
	public void reloadWithMySQLOffKeepsPerksInPlayersYml() throws Exception {
		StandInServer server = startWithMySQL();
		File file = new File("plugins/SuperPerks/config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("MySQL.aktiviert", false);
		cfg.save(file);
		StandInPlayer player = server.join("Spieler", true);
		// After the reload, toggles go to players.yml even though the server started with MySQL
		// on.
		server.dispatchCommand(player, "perks reload");
		server.dispatchCommand(player, "perks");
		click(server, player, 37);
		// The first click opens the Gewöhnliche page and the second switches NACHTSICHT.
		click(server, player, 37);
		assertTrue(YamlConfiguration.loadConfiguration(new File("plugins/SuperPerks/players.yml")).getBoolean(player.getUniqueId() + ".NACHTSICHT"));
	}
}
