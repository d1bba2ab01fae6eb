// Stand-in for the Bukkit server API.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

// Plug-in manager and scheduler in one; the scheduler runs on tick(), a task never inside the call that schedules it.
public class StandInServer implements Server, PluginManager, BukkitScheduler {

	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final List<StandInPlayer> players = new ArrayList<>();
	public final StandInSender console = new StandInSender("CONSOLE", true);
	private final List<Listener> listeners = new ArrayList<>();
	// bStats schedules from its own thread.
	private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();
	private final AtomicInteger taskIds = new AtomicInteger();
	private volatile long currentTick;

	public StandInPlayer join(String name, boolean op) {
		StandInPlayer player = new StandInPlayer(name, op);
		players.add(player);
		return player;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			for (Integer id : new ArrayList<>(tasks.keySet())) {
				Task task = tasks.get(id);
				if (task == null || task.next > currentTick)
					continue;
				if (task.period < 0)
					tasks.remove(id);
				else
					task.next += Math.max(task.period, 1);
				task.runnable.run();
			}
		}
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		int id = taskIds.incrementAndGet();
		tasks.put(id, new Task(task, currentTick + Math.max(delay, 1), period));
		return id;
	}

	public BukkitTask runTask(Plugin plugin, Runnable task) {
		int id = scheduleSyncRepeatingTask(plugin, task, 0, -1);
		return () -> id;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	// Runs each @EventHandler method whose parameter takes the event, by priority; one that ignores cancelled events skips
	// a cancelled one. A failing handler is printed, as a server logs it.
	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Listener listener : listeners) {
				// Only public methods are searched; a server also registers non-public
				// @EventHandler methods of the listener's own class.
				for (Method method : listener.getClass().getMethods()) {
					EventHandler handler = method.getAnnotation(EventHandler.class);
					if (handler != null && handler.priority() == priority && method.getParameterTypes()[0].isInstance(event)
							&& !(handler.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled())) {
						try {
							method.invoke(listener, event);
						} catch (IllegalAccessException | InvocationTargetException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unbekannter Befehl: " + words[0]);
			return false;
		}
		// Unlike a server, no permission is tested, no alias is resolved, and a false result sends
		// no usage message.
		command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	public PluginCommand getPluginCommand(String name) {
		// Exact match only; a server lower-cases the name first.
		return commands.get(name);
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is ignored.
		return new StandInInventory(size, title);
	}

	public Collection<StandInPlayer> getOnlinePlayers() {
		return players;
	}

	public String getName() {
		return "StandIn";
	}

	public String getVersion() {
		return "StandIn (MC: 1.16.5)";
	}

	public String getBukkitVersion() {
		return "1.16.5-R0.1-SNAPSHOT";
	}

	public boolean getOnlineMode() {
		// Always offline mode, matching the name-based ids of StandInPlayer.
		return false;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	private static class Task {

		final Runnable runnable;
		final long period;
		long next;

		Task(Runnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}
}
