/*
 * Handles the perks command. A player with exactly one argument can ask for version info, reload
 * the settings or list the permission nodes, and any other input opens the perk inventory with the
 * open sound. Non-player senders only get the version line.
 */
package de.altavia.superperks.commands;

import de.altavia.superperks.api.Permissions;
import de.altavia.superperks.api.Sounds;
import de.altavia.superperks.config.ConfigLoader;
import de.altavia.superperks.core.SuperPerksPlugin;
import de.altavia.superperks.inventory.PerkInv;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PerksCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("info"))
					sender.sendMessage("§aSuperPerks v" + SuperPerksPlugin.getPlugin().getDescription().getVersion() + " von ExampleDev");
				else if(args[0].equalsIgnoreCase("rl") || args[0].equalsIgnoreCase("reload")) {
					// A player lacking the reload node is not told so; they get the perk
					// inventory, as if no subcommand had been given.
					if(player.hasPermission(Permissions.reload)) {
						// Passing true rereads config.yml and restarts Loader instead of writing
						// the default config.
						ConfigLoader.load(true);
						sender.sendMessage("§aPlugin-Einstellungen wurde erfolgreich neugeladen!");
					} else {
						player.openInventory(PerkInv.perkInv());
						Sounds.playSound(player, "OPEN");
					}
				} else if(args[0].equalsIgnoreCase("perms") || args[0].equalsIgnoreCase("permissions")) {
					// Without either listing node, nothing is sent at all.
					if(player.hasPermission(Permissions.permissions) || player.hasPermission(Permissions.permissions2)) {
						player.sendMessage("§8§m>§r §a" + Permissions.permissions);
						player.sendMessage("§8§m>§r §a" + Permissions.reload);
						// A bare colour code shows as an empty separator line between the admin
						// nodes and the perk nodes.
						player.sendMessage("§8");
						player.sendMessage("§8§m>§r §a" + Permissions.Nachtsicht);
						player.sendMessage("§8§m>§r §a" + Permissions.Keinertrinken);
						player.sendMessage("§8§m>§r §a" + Permissions.KeinFeuerschaden);
						player.sendMessage("§8§m>§r §a" + Permissions.DoppelteXP);
						player.sendMessage("§8§m>§r §a" + Permissions.KeinFallschaden);
						player.sendMessage("§8§m>§r §a" + Permissions.Schnelligkeit);
						player.sendMessage("§8§m>§r §a" + Permissions.XPnachTodbehalten);
						player.sendMessage("§8§m>§r §a" + Permissions.Schnellerabbauen);
						player.sendMessage("§8§m>§r §a" + Permissions.KeinHunger);
						player.sendMessage("§8§m>§r §a" + Permissions.Sprungkraft);
						player.sendMessage("§8§m>§r §a" + Permissions.Dornen);
						player.sendMessage("§8§m>§r §a" + Permissions.DoppelterSchaden);
						player.sendMessage("§8§m>§r §a" + Permissions.InventarnachTodbehalten);
						player.sendMessage("§8§m>§r §a" + Permissions.Spawnerabbauen);
						player.sendMessage("§8§m>§r §a" + Permissions.AutoRepair);
						player.sendMessage("§8§m>§r §a" + Permissions.Fliegen);
					}
				} else {
					player.openInventory(PerkInv.perkInv());
					Sounds.playSound(player, "OPEN");
				}
			} else {
				player.openInventory(PerkInv.perkInv());
				Sounds.playSound(player, "OPEN");
			}
		} else
			sender.sendMessage("§aSuperPerks v" + SuperPerksPlugin.getPlugin().getDescription().getVersion() + " von ExampleDev");

		// Returning true means Bukkit never prints the command's usage text, even for unknown
		// arguments.
		return true;
	}

}
