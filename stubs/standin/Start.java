// Stand-in for the Bukkit server API.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

// The start: loads the plug-in, lets one player join, ticks 20 times a second and reads console lines.
public class Start {

	private static JavaPlugin plugin;
	private static final String END = "\u0004";

	// Loads the plug-in named by plugin.yml on the class path, with its data folder plugins/<name>, and enables it.
	public static StandInServer enable() throws ReflectiveOperationException {
		StandInServer server = new StandInServer();
		Bukkit.setServer(server);
		PluginDescriptionFile description = new PluginDescriptionFile(Start.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File("plugins", description.getName()));
		for (String name : description.getCommands().keySet())
			server.commands.put(name, new PluginCommand());
		plugin.setEnabled(true);
		return server;
	}

	// "/..." is the player's command, "click N" clicks slot N of the open inventory, "show" prints it, other lines are console commands.
	public static void main(String[] args) throws Exception {
		StandInServer server = enable();
		StandInPlayer player = server.join("Spieler", true);
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line = in.readLine(); line != null; line = in.readLine())
					lines.add(line);
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add(END);
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			String line = lines.poll(50, TimeUnit.MILLISECONDS);
			if (line == null)
				server.tick(1);
			else if (line.equals(END))
				break;
			else if (line.startsWith("/"))
				server.dispatchCommand(player, line.substring(1));
			else if (line.startsWith("click "))
				server.callEvent(new InventoryClickEvent(player.getOpenInventory(), Integer.parseInt(line.substring(6).trim())));
			else if (line.equals("show"))
				show(player.getOpenInventory().getTopInventory());
			else if (!line.trim().isEmpty())
				server.dispatchCommand(server.console, line);
		}
		plugin.setEnabled(false);
		// bStats keeps a thread running.
		System.exit(0);
	}

	private static void show(Inventory inventory) {
		System.out.println(((StandInInventory) inventory).title + ", " + inventory.getSize() + " Slots:");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null)
				System.out.println(slot + ": " + item.getType() + " \"" + item.getItemMeta().getDisplayName() + "\" " + item.getItemMeta().getLore());
		}
	}
}
