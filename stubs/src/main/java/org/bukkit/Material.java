// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, STONE, REDSTONE_BLOCK, PLAYER_HEAD, PAPER, IRON_TRAPDOOR, OAK_TRAPDOOR, NETHER_STAR, BARRIER
}
