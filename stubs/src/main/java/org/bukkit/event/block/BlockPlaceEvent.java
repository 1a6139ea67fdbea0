// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public record BlockPlaceEvent(Block getBlockPlaced, Block getBlockAgainst, ItemStack getItemInHand, Player getPlayer) {
}
