/*
 * Models one placed keycard reader: its required level, block and wall locations, owner, an access
 * log, and a settings inventory whose buttons mirror the reader's flags. A new reader starts
 * private, inactive, with the "this level or higher" rule on and an empty log. The two toggle
 * methods both flip a flag and rewrite the matching settings button, so the menu always shows the
 * current state. Other code reads and writes the remaining state through plain getters and
 * setters.
 */
package me;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Keycard {
	/**
	 * Card level this reader checks against. It also appears in the text of the slot-12 button
	 * when that button is built.
	 */
	private int level;
	private Location loc;
	/**
	 * Access entries in the order they were added. Only addLog appends to it, and it is never
	 * trimmed.
	 */
	private List<String> log = new ArrayList<String>();
	/**
	 * Settings menu shown to players. Slot 10 holds the public/private button, 12 the level rule,
	 * 14 the log and 16 the remove button.
	 */
	private Inventory inv;
	private boolean pub;
	private Location wall;
	private boolean greater; //if a card can only this reader or all higher
	/**
	 * Starts false, and only setActive changes it.
	 */
	private boolean active;
	/**
	 * Left null by the constructor until setMaterial is called.
	 */
	private Material material;
	private OfflinePlayer owner;
	
	public Keycard(int level,Location loc, Location wall, OfflinePlayer p) {
		this.level=level;
		this.loc=loc;
		this.wall=wall;
		this.greater=true;
		this.active=false;
		this.pub=false;
		this.owner = p;
			
		// Twenty-seven slots make three rows of nine. Slots 10, 12, 14 and 16 fall on alternate
		// columns of the middle row.
		Inventory invLoc = Bukkit.createInventory(null, 27, "§e§lKeycard Reader Settings");

		ItemStack privateInv = API.createItem(Material.IRON_TRAPDOOR,1,"§c§lPrivate","§e§l----------","§eClick to change");
		ItemStack requireInv = API.createItem(Material.NETHER_STAR, 1, "§6§lRequires a level "+level+" card or higher","§e§l----------","§eClick to change");
		ItemStack logInv = API.createItem(Material.PAPER,1,"§8§lLog","§e§l----------","§eClick to change");
		ItemStack removeInv = API.createItem(Material.BARRIER,1,"§c§lRemove Keycard Reader","§e§l----------","§eClick to change");

		invLoc.setItem(10,privateInv);
		invLoc.setItem(12, requireInv);
		invLoc.setItem(14, logInv);
		invLoc.setItem(16, removeInv);
		this.inv=invLoc;
	}
	public Location getLocation() {
		return loc;
	}
	public void setLocation(Location loc) {
		this.loc=loc;
	}
	public OfflinePlayer getOwner() {
		return owner;
	}
	public void setOwner(OfflinePlayer p) {
		owner=p;
	}
	public Location getWallLocation() {
		return wall;
	}
	public void setWallLocation(Location loc) {
		wall=loc;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level=level;
	}
	public List<String> getLog() {
		return log;
	}
	public int getSizeLog() {
		return log.size();
	}
	public String getItemLog(int number) {
		return log.get(number);
	}
	public String getLastItemLog() {
		return log.get(log.size()-1);
	}
	/**
	 * With 15 entries it copies indices 5 to 14, oldest first. With no entries it returns a
	 * one-line placeholder rather than an empty list.
	 */
	public List<String> getLastTenItemLog() {
		List<String> logTen = new ArrayList<String>();
		if (log.size()==0) {
			logTen.add("§cEmpty log");
			return logTen;
		}
		if (log.size()>9) {
			logTen.add(log.get(log.size()-10));
			logTen.add(log.get(log.size()-9));
			logTen.add(log.get(log.size()-8));
			logTen.add(log.get(log.size()-7));
			logTen.add(log.get(log.size()-6));
			logTen.add(log.get(log.size()-5));
			logTen.add(log.get(log.size()-4));
			logTen.add(log.get(log.size()-3));
			logTen.add(log.get(log.size()-2));
			logTen.add(log.get(log.size()-1));
		} else {
			// For 1 to 9 entries the log list itself is returned rather than a copy, so changes
			// the caller makes to it alter the reader's log.
			logTen=log;
		}
		return logTen;
	}
	public void addLog(String itemLog) {
		log.add(itemLog);
	}
	public boolean getGreater() {
		return greater;
	}
	public void setGreater(boolean greater) {
		this.greater=greater;
	}
	public boolean getActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active=active;
	}
	public Material getMaterial() {
		return material;
	}
	public void setMaterial(Material material) {
		this.material=material;
	}
	public Inventory getInv() {
		return inv;
	}
	public void setInv(Inventory inv) {
		this.inv=inv;
	}
	/**
	 * Flips the public flag and swaps the slot-10 button between an iron trapdoor labelled Private
	 * and an oak trapdoor labelled Public.
	 */
	public void changePublic() {
		if (pub){
			inv.setItem(10, API.createItem(Material.IRON_TRAPDOOR,1,"§c§lPrivate","§e§l----------","§eClick to change"));
			this.pub=false;
		}else{
			inv.setItem(10, API.createItem(Material.OAK_TRAPDOOR,1,"§a§lPublic","§e§l----------","§eClick to change"));
			this.pub=true;
		}
	}
	public boolean getPublic() {
		return pub;
	}
	/**
	 * The new slot-12 label is built from the level at the time of the call.
	 */
	public void changeGreater() {
		if (!greater){
			inv.setItem(12, API.createItem(Material.NETHER_STAR, 1, "§6§lRequires a level "+level+" card or higher","§e§l----------","§eClick to change"));
			this.greater=true;
		} else {
			inv.setItem(12, API.createItem(Material.NETHER_STAR, 1, "§6§lRequires a level "+level+" card only","§e§l----------","§eClick to change"));
			this.greater=false;
		}
	}
}
