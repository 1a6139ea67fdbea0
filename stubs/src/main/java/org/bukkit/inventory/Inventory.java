// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

public record Inventory(ItemStack[] items, String title) {
	public ItemStack getItem(int slot) {
		return items[slot];
	}
	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
	public void addItem(ItemStack item) {
		// Throws when full; Bukkit returns the leftover items.
		items[Arrays.asList(items).indexOf(null)] = item;
	}
	public String toString() {
		String text = title.replaceAll("§.", "") + "\n";
		for (int i = 0; i < items.length; i++)
			if (items[i] != null) text += i + ": " + items[i] + "\n";
		return text;
	}
}
