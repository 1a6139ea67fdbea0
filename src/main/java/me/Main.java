/*
 * Plugin entry point. On enable it registers the command handler, tab completer and PlaceListener,
 * then rebuilds every reader stored under "keycardList" in the config into
 * PlaceListener.keycardList. On disable it replaces config.yml with the default and writes the
 * in-memory readers back under sequential ids. Readers therefore survive restarts only through
 * this save-then-load cycle, and log entries and the active flag are not stored.
 */
package me;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Set in onEnable. It stays null before that, so getInstance must not be relied on earlier.
	 */
	public static Main plugin;
	@SuppressWarnings({"deprecation", "unchecked"})
	public void onEnable() {
		plugin = this;
		getCommand("keycard").setExecutor(new KeycardCommand());

		Bukkit.getPluginManager().registerEvents(new PlaceListener(), this);
		// A second, separate instance is registered here. This works because the class keeps no
		// state.
		getCommand("keycard").setTabCompleter(new KeycardCommand());

		if (getConfig().getConfigurationSection("keycardList")!=null)
				for (String id : getConfig().getConfigurationSection("keycardList").getKeys(false)) {
					// Each stored list holds four strings: block X, Y and Z, then the world name,
					// as written by saveKeycardConfig.
					List<String> locArray = (List<String>) getConfig().getList("keycardList."+id+".Location");
					List<String> wallArray = (List<String>) getConfig().getList("keycardList."+id+".WallLocation");
					
					Keycard keycard = new Keycard(getConfig().getInt("keycardList."+id+".Level"), new Location(Bukkit.getWorld(locArray.get(3)) , Integer.parseInt(locArray.get(0)), Integer.parseInt(locArray.get(1)), Integer.parseInt(locArray.get(2))), new Location(Bukkit.getWorld(wallArray.get(3)) , Integer.parseInt(wallArray.get(0)), Integer.parseInt(wallArray.get(1)), Integer.parseInt(wallArray.get(2))), Bukkit.getOfflinePlayer(getConfig().getString("keycardList."+id+".Owner")));
					// The constructor always starts private with "greater" on, so each stored flag
					// is applied by a toggle. For example, Public true makes one changePublic call
					// that turns it public, and Greater false makes one changeGreater call that
					// switches it to "only".
					if (getConfig().getBoolean("keycardList."+id+".Public"))keycard.changePublic();
					if (!getConfig().getBoolean("keycardList."+id+".Greater"))keycard.changeGreater();
					PlaceListener.keycardList.add(keycard);
				}					
		// Writes the bundled default config.yml only if no file exists yet, so stored readers are
		// kept.
		saveDefaultConfig();	
	}
	
	public void onDisable() {
		// Deleting the file and restoring the default drops entries for readers that no longer
		// exist, before the current list is written back.
		File configFile = new File(plugin.getDataFolder(), "config.yml");
		configFile.delete();
		saveDefaultConfig();	
		reloadConfig();
		// Ids are the list positions, starting at 0. A reader skipped by saveKeycardConfig leaves
		// its id unused.
		int id=0;
		for (Keycard keycard : PlaceListener.keycardList){
			saveKeycardConfig(id, keycard.getLocation(), keycard.getWallLocation(), keycard.getGreater(), keycard.getPublic(), keycard.getOwner(), keycard.getLevel());
			id++;
		}
		saveConfig();	
	}
	
	public static Main getInstance() {
		return plugin;
	}
	public void saveKeycardConfig(int id, Location loc, Location wall, boolean greater, boolean pub, OfflinePlayer owner, int level) {		
		// A reader whose location or wall location has no loaded world is not saved, because its
		// world name cannot be read.
		if (loc.getWorld()==null || wall.getWorld()==null) return;
		List<String> locArray = new ArrayList<String>();
		locArray.add(0, String.valueOf(loc.getBlockX()));
		locArray.add(1, String.valueOf(loc.getBlockY()));
		locArray.add(2, String.valueOf(loc.getBlockZ()));
		locArray.add(3, loc.getWorld().getName());
		List<String> wallArray = new ArrayList<String>();
		wallArray.add(0, String.valueOf(wall.getBlockX()));
		wallArray.add(1, String.valueOf(wall.getBlockY()));
		wallArray.add(2, String.valueOf(wall.getBlockZ()));
		wallArray.add(3, wall.getWorld().getName());

		getConfig().set("keycardList."+id+".Location", locArray);
		getConfig().set("keycardList."+id+".WallLocation", wallArray);
		getConfig().set("keycardList."+id+".Greater", greater);
		getConfig().set("keycardList."+id+".Public", pub);
		// Only the owner's name is stored. Loading turns it back into a player with
		// Bukkit.getOfflinePlayer(name).
		getConfig().set("keycardList."+id+".Owner", owner.getName());
		getConfig().set("keycardList."+id+".Level", level);
	}
}
