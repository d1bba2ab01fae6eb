package de.altavia.superperks.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The one connection to the MySQL database; Loader sets the values from config.yml.
 */
public class MySQL {

	public static String host;
	public static String port;
	public static String database;
	public static String username;
	public static String password;
	private static Connection con;
	
	public static void connect() {
		try {
			// database is appended after the slash as it stands, so it can carry URL parameters,
			// as in superperks?useServerPrepStmts=true. If the connection fails, con keeps its
			// previous value, which is null on the first attempt.
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, username, password);
			System.out.println("[SuperPerks] Mit MySQL verbunden!");
		} catch (SQLException e) {
			System.out.println("[SuperPerks] MySQL-Verbindung fehlgeschlagen: " + e.getMessage());
		}
	}
	
	public static void disconnect() {
		if(con != null) {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// con is cleared even when close throws, so getConnection returns null after any
			// disconnect.
			con = null;
		}
	}
	
	public static Connection getConnection() {
		return con;
	}
	
}
