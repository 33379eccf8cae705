/*
 * Plugin entry point. On enable it logs a start message and registers a new Command executor for
 * each of six command names, which getCommand must find declared for the plugin. On disable it
 * logs a stop message.
 */
package at.iti.sad.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String prefix = "§7[§eITISystem§7] ";

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "§aPlugin gestartet");
		getCommand("heal").setExecutor(new Command());
		getCommand("kit").setExecutor(new Command());
		getCommand("nordwind").setExecutor(new Command());
		getCommand("home").setExecutor(new Command());
		getCommand("sethome").setExecutor(new Command());
		getCommand("levelup").setExecutor(new Command());
	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "§cPlugin gestoppt");
	}

}
