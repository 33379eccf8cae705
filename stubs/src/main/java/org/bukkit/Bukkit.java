// Stands in for the Bukkit API and its server.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	private static final Map<String, Command> commands = new HashMap<>();
	private static final Map<String, Player> players = new HashMap<>();

	public static CommandSender getConsoleSender() { return text -> System.out.println(text); }

	public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }

	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

	public static Command getPluginCommand(String name) { return commands.get(name); }

	/**
	 * Bukkit has no main; here it loads the plugin named in plugin.yml and reads join, op, tp or
	 * command lines from standard input until stop or the end of input.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Map<String, ?>> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (String name : yml.get("commands").keySet()) {
			commands.put(name, new Command(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName("" + yml.get("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] w = line.split(" ");
			Player p = w.length > 1 ? getPlayer(w[1]) : null;
			if (w[0].equals("join") && w.length == 2) {
				players.put(w[1].toLowerCase(), new Player(w[1], new Location("world", 0, 64, 0)));
			} else if (w[0].equals("op") && p != null) {
				p.setOp(true);
			} else if (w[0].equals("tp") && w.length == 5 && p != null) {
				p.teleport(new Location("world", Double.parseDouble(w[2]), Double.parseDouble(w[3]),
				        Double.parseDouble(w[4])));
			} else {
				CommandSender sender = getConsoleSender();
				if (w.length > 1 && w[1].startsWith("/")) {
					sender = getPlayer(w[0]);
					w = Arrays.copyOfRange(w, 1, w.length);
					w[0] = w[0].substring(1);
				}
				Command command = commands.get(w[0].toLowerCase());
				if (sender != null && command != null) {
					command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
				} else {
					System.out.println("Unknown command");
				}
			}
		}
		plugin.onDisable();
	}

}
