// Stands in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	final Material type;
	int amount = 1;
	String name;

	public ItemStack(Material type) { this.type = type; }

	public void setAmount(int amount) { this.amount = amount; }

	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(name);
		return meta;
	}

	/**
	 * Only the display name is kept, unlike Bukkit's full item meta.
	 */
	public void setItemMeta(ItemMeta meta) { name = meta.getDisplayName(); }

	ItemStack copy(int amount) {
		ItemStack copy = new ItemStack(type);
		copy.amount = amount;
		copy.name = name;
		return copy;
	}

	public String toString() { return amount + " " + type + " " + name; }

}
