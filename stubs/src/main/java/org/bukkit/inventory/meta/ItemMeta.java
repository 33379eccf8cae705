// Stands in for the Bukkit API.
package org.bukkit.inventory.meta;

public class ItemMeta {

	private String name;

	public void setDisplayName(String name) { this.name = name; }

	public String getDisplayName() { return name; }

}
