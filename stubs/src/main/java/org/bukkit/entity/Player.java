// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender, OfflinePlayer {
	private final String name;
	private final Inventory inventory = new Inventory(new ItemStack[36], "Inventory");
	public Inventory open;
	public int held;

	public Player(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public Inventory getInventory() {
		return inventory;
	}
	/**
	 * Prints with codes stripped instead of messaging a client.
	 */
	public void sendMessage(String... messages) {
		for (String message : messages)
			System.out.println("[" + name + "] " + message.replaceAll("§.", ""));
	}
	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.print(name + " opens " + inventory);
	}
	public void closeInventory() {
		open = null;
		System.out.println(name + " closes the inventory");
	}
}
