// Stands in for the Bukkit API.
package org.bukkit;

public class Location {

	// Public, for YAML.
	public String world;
	public double x, y, z;

	public Location() {
	}

	public Location(String world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String toString() { return world + " " + x + " " + y + " " + z; }

}
