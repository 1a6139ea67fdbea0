// Stand-in for the Bukkit API.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
	public final Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map) {
		this.map = map;
	}
	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\."))
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		return value;
	}
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = map;
		for (int i = 0; i < keys.length - 1; i++)
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		section.put(keys[keys.length - 1], value);
	}
	public ConfigurationSection getConfigurationSection(String path) {
		return get(path) instanceof Map<?, ?> section ? new ConfigurationSection((Map<String, Object>) section) : null;
	}
	public Set<String> getKeys(boolean deep) {
		// Ignores deep, unlike Bukkit, which then adds nested paths.
		return map.keySet();
	}
	public List<?> getList(String path) {
		return (List<?>) get(path);
	}
	public int getInt(String path) {
		// Missing or non-integer values throw; Bukkit returns a default instead.
		return (Integer) get(path);
	}
	public String getString(String path) {
		return (String) get(path);
	}
	public boolean getBoolean(String path) {
		return get(path) == Boolean.TRUE;
	}
}
