/*
 * Bukkit plugin entry point that wires the plugin up on enable. It stores itself in a static field
 * and binds the perks command to PerksCommand. It then registers the inventory and perk listeners,
 * starts effect perks and bStats metrics, runs the MySQL loader and config loading, and finally
 * fills VersionSetter's version-dependent values.
 */
package de.altavia.superperks.core;

import de.altavia.superperks.commands.PerksCommand;
import de.altavia.superperks.config.ConfigLoader;
import de.altavia.superperks.listener.EffectPerks;
import de.altavia.superperks.listener.InventoryInt;
import de.altavia.superperks.listener.PerkListener;
import de.altavia.superperks.mysql.Loader;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SuperPerksPlugin extends JavaPlugin {

	
	/**
	 * Set at the start of onEnable. getPlugin returns null if it is called before then.
	 */
	public static SuperPerksPlugin plugin;
	
	@Override
	public void onEnable() {
		plugin = this;
		// getCommand returns null when the command is not declared in plugin.yml, so this line
		// needs that entry.
		getCommand("perks").setExecutor(new PerksCommand());
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new InventoryInt(), this);
		pm.registerEvents(new PerkListener(), this);
		EffectPerks.playPerks();
		int pluginid = 8785;
		new Metrics(this, pluginid);
		System.out.println("[SuperPerks] SuperPerks v"+ this.getDescription().getVersion() + " von PerkDev wurde geladen! " + 1);
		Loader.startLoad();
		ConfigLoader.load(false);
		// VersionSetter's fields stay null until this call, so anything that reads them must run
		// after onEnable reaches here.
		VersionSetter.setValues();
		
	}
	

	@Override
	public void onDisable() {

	}
	
	
	public static SuperPerksPlugin getPlugin() {
		return plugin;
	}
	
}
