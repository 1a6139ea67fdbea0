// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public record InventoryClickEvent(Player getWhoClicked, Inventory getInventory, int getRawSlot, boolean[] cancelled) {
	public void setCancelled(boolean cancel) {
		cancelled[0] = cancel;
	}
}
