/*
 * Tracks keycard readers that players place and reacts to clicks on them. onPlace reads the level
 * from a reader item's name and adds a Keycard to the static keycardList. onInteract finds the
 * reader at the clicked block and either opens its settings inventory for the owner or checks the
 * held card and toggles the wall. onClick handles that inventory's buttons, and toggle flips the
 * wall between a redstone block and its saved material.
 */
package me;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class PlaceListener implements Listener {
	public static List<Keycard> keycardList = new ArrayList<Keycard>();
	private static final String PREFIX = "§e§l[§6KEYCARD§e§l] ";
	private static final String READER = "§6§lKeycard Reader Level ";
	private static final String CARD = "§6§lKeycard Level ";

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		String name = e.getItemInHand().getItemMeta().getDisplayName();
		if (!name.startsWith(READER)) return;
		// The text after the prefix must be an integer: "…Level 2" gives 2, and any other suffix
		// makes parseInt throw.
		int level = Integer.parseInt(name.replace(READER, ""));
		keycardList.add(new Keycard(level, e.getBlockPlaced().getLocation(), e.getBlockAgainst().getLocation(), e.getPlayer()));
		e.getPlayer().sendMessage(PREFIX+"§aKeycard Reader placed");
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		if (e.getAction()!=Action.RIGHT_CLICK_BLOCK || e.getHand()!=EquipmentSlot.HAND) return;
		Player p = e.getPlayer();
		for (Keycard keycard : keycardList) {
			if (!keycard.getLocation().equals(e.getClickedBlock().getLocation())) continue;
			String name = e.getItem()==null ? "" : e.getItem().getItemMeta().getDisplayName();
			boolean card = name.startsWith(CARD);
			int level = card ? Integer.parseInt(name.replace(CARD, "")) : 0;
			// Without a card the owner, matched by name, gets the settings inventory; an owner
			// holding a card swipes like anyone else.
			if (!card && keycard.getOwner().getName().equals(p.getName())) {
				p.openInventory(keycard.getInv());
			} else if (!card && !keycard.getPublic()) {
				p.sendMessage(PREFIX+"§cYou need a keycard");
			} else {
				// Example: a level 2 reader with a level 3 card passes when greater is set (3>=2)
				// and fails otherwise (3==2 is false); a public reader passes anyone, even with no
				// card at level 0.
				boolean granted = keycard.getPublic() || (keycard.getGreater() ? level>=keycard.getLevel() : level==keycard.getLevel());
				keycard.addLog("§e"+p.getName()+" §7level "+level+(granted ? " §agranted" : " §cdenied"));
				if (granted) toggle(keycard);
				p.sendMessage(PREFIX+(granted ? "§aAccess granted" : "§cAccess denied: level "+keycard.getLevel()+(keycard.getGreater() ? " or higher" : " only")));
			}
			return;
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		for (Keycard keycard : keycardList) {
			if (keycard.getInv()!=e.getInventory()) continue;
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			int slot = e.getRawSlot();
			if (slot==10) {
				keycard.changePublic();
			} else if (slot==12) {
				keycard.changeGreater();
			} else if (slot==14) {
				p.sendMessage(keycard.getLastTenItemLog().toArray(new String[0]));
			} else if (slot==16) {
				// An active reader first restores the wall, so removing it never leaves the
				// redstone block behind.
				if (keycard.getActive()) toggle(keycard);
				keycard.getLocation().getBlock().setType(Material.AIR);
				// Removing during the for-each only works because the loop returns right after,
				// before the iterator advances again.
				keycardList.remove(keycard);
				p.closeInventory();
				p.sendMessage(PREFIX+"§cKeycard Reader removed");
			}
			return;
		}
	}

	private static void toggle(Keycard keycard) {
		Block wall = keycard.getWallLocation().getBlock();
		if (keycard.getActive()) {
			wall.setType(keycard.getMaterial());
			keycard.setActive(false);
		} else {
			// The wall's type is saved before it turns red so the next toggle can put it back,
			// e.g. STONE → REDSTONE_BLOCK → STONE.
			keycard.setMaterial(wall.getType());
			wall.setType(Material.REDSTONE_BLOCK);
			keycard.setActive(true);
		}
	}
}
