// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World {
	private final String name;
	public final Map<Location, Material> types = new HashMap<>();

	public World(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
}
