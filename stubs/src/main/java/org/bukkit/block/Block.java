// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public record Block(Location getLocation) {
	public Material getType() {
		// Unset blocks give STONE below y 64, else AIR; Bukkit reads the stored terrain.
		return getLocation.getWorld().types.getOrDefault(getLocation, getLocation.getBlockY() < 64 ? Material.STONE : Material.AIR);
	}
	public void setType(Material type) {
		getLocation.getWorld().types.put(getLocation, type);
	}
}
