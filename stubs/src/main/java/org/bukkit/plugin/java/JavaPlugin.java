// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public static final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	private final File configFile = new File(getDataFolder(), "config.yml");
	private ConfigurationSection config;

	public void onEnable() {
	}
	public void onDisable() {
	}
	public File getDataFolder() {
		return new File("plugins", (String) description.get("name"));
	}
	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
	}
	public ConfigurationSection getConfig() {
		if (config == null) reloadConfig();
		return config;
	}
	public void reloadConfig() {
		// Uses the bundled config only when no file exists; Bukkit always adds it as defaults.
		try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
			config = new ConfigurationSection(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void saveDefaultConfig() {
		// Rewrites parsed YAML, dropping comments; Bukkit copies the resource bytes.
		if (!configFile.exists()) save(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
	}
	public void saveConfig() {
		save(getConfig().map);
	}
	private void save(Map<String, Object> map) {
		getDataFolder().mkdirs();
		try {
			Files.writeString(configFile.toPath(), new Yaml().dump(map));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
