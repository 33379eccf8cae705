// Stands in for the Bukkit API: a player prints what happens to them.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name;
	private Location location;
	private boolean op;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public void sendMessage(String text) { System.out.println("[" + name + "] " + text); }

	/**
	 * The permission name is ignored and only the op flag counts, whereas Bukkit checks the named
	 * permission.
	 */
	public boolean hasPermission(String permission) { return op; }

	public String getName() { return name; }

	public void setOp(boolean op) { this.op = op; }

	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }

	public void setHealth(double health) { sendMessage("health " + health); }

	public void setFoodLevel(int food) { sendMessage("food " + food); }

	public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }

	public Location getLocation() { return location; }

	public void teleport(Location location) {
		this.location = location;
		sendMessage("teleported to " + location);
	}

	public void openInventory(Inventory inventory) { sendMessage("opens " + inventory); }

}
