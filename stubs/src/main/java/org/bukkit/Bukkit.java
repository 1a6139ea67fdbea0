// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.UUID;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.profile.PlayerProfile;

public class Bukkit {
	public static World world;
	public static PluginManager pluginManager;

	public static String getVersion() {
		return "stand-in 1.0";
	}
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	public static World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}
	public static OfflinePlayer getOfflinePlayer(String name) {
		return () -> name;
	}
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(new ItemStack[size], title);
	}
	/**
	 * The id is ignored here; Bukkit's profile keeps the given UUID.
	 */
	public static PlayerProfile createPlayerProfile(UUID id) {
		return new PlayerProfile();
	}
}
