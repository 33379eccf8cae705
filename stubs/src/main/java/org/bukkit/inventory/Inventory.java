// Stands in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Objects;

public class Inventory {

	private final ItemStack[] slots;
	private final String title;

	public Inventory(int size, String title) {
		slots = new ItemStack[size];
		this.title = title;
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item.copy(item.amount);
	}

	/**
	 * Nothing is returned and what does not fit is dropped, where Bukkit returns the leftovers.
	 */
	public void addItem(ItemStack item) {
		int left = item.amount;
		for (ItemStack slot : slots) {
			if (slot != null && slot.amount < 64 && slot.type == item.type
			        && Objects.equals(slot.name, item.name)) {
				int moved = Math.min(left, 64 - slot.amount);
				slot.amount += moved;
				left -= moved;
			}
		}
		for (int i = 0; i < slots.length && left > 0; i++) {
			if (slots[i] == null) {
				slots[i] = item.copy(Math.min(left, 64));
				left -= slots[i].amount;
			}
		}
	}

	public String toString() {
		String text = title + ":";
		for (int i = 0; i < slots.length; i++) {
			text += slots[i] == null ? "" : " " + i + "=" + slots[i];
		}
		return text;
	}

}
