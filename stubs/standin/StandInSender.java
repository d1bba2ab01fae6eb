// Stand-in for the Bukkit server API.
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;

// Messages are printed and kept; an operator has every permission.
public class StandInSender implements CommandSender {

	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final boolean op;

	public StandInSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Op passes every check, unlike Bukkit's permission defaults.
		return op || permissions.contains(permission);
	}
}
