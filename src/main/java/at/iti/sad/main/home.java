/*
 * Stores named homes for each player in a YAML file under the key "<player UUID>.<home name>", so
 * each player's homes sit in their own section. The file is loaded once, when the class is first
 * used. setHome refuses to overwrite an existing name and writes the whole file after each new
 * entry, while tpHome only reads the copy in memory.
 */
package at.iti.sad.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class home {

	/**
	 * This relative path is resolved against the server's working directory.
	 */
	public static File file = new File("plugin/ITI/home.yml");

	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	@SuppressWarnings("static-access")
	public static void setHome(Player p, String name) {
		if (cfg.get(p.getUniqueId() + "." + name) == null) {
			cfg.set(p.getUniqueId() + "." + name, p.getLocation());
			saveFile();
			p.sendMessage(Main.prefix + "§aZuhause gezetzt!");
		} else {
			p.sendMessage(Main.prefix + "§cDu hast bereits ein Home mit diesem Namen, bitte wähle einen anderen!");
		}
	}

	@SuppressWarnings("static-access")
	public static void tpHome(Player p, String name) {
		if (cfg.get(p.getUniqueId() + "." + name) != null) {
			// The value is the Location that setHome stored, read back through Bukkit's
			// configuration serialization.
			p.teleport((Location) cfg.get(p.getUniqueId() + "." + name));
			p.sendMessage(Main.prefix + "§aDu bist nun bei deinem Home!");
		} else {
			p.sendMessage(Main.prefix + "§cDieses Home hast du nicht gezetzt");
		}
	}

	@SuppressWarnings("static-access")
	public static void saveFile() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			// A failed save only prints the stack trace. setHome still sends its success message,
			// and the entry stays in memory.
			e.printStackTrace();
		}
	}

}
