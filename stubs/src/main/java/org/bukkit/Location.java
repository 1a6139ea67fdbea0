// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

/**
 * Whole-number coordinates only; Bukkit's Location holds doubles.
 */
public record Location(World getWorld, int getBlockX, int getBlockY, int getBlockZ) {
	public Block getBlock() {
		return new Block(this);
	}
}
