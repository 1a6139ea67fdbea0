/*
 * Handles the /keycard command for players and offers tab completions for it. With one argument it
 * prints help, lists the loaded readers held in PlaceListener.keycardList, or shows server info.
 * With two arguments, "give" adds one of ten plugin items to the player's inventory: five reader
 * heads or five paper cards, levels 1 to 5. The class keeps no state of its own, so separate
 * instances behave the same.
 */
package me;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KeycardCommand implements CommandExecutor, TabCompleter {
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console and command blocks are turned away before the cast to Player, which would
		// otherwise fail.
		if (sender instanceof Player==false) return false;
		Player p = (Player) sender;
		if (args.length==1){
			if (args[0].equalsIgnoreCase("help")) {
				// Passing an array sends each element as its own chat line, so the four lines
				// arrive in order.
				String[] mex=new String[4];
				mex[0]="§2---- §6Keycard Help §e-- §6Page §c1§6/§c1 §e----";
				mex[1]="§6/keycard give:§r gives plugin items and blocks";
				mex[2]="§6/keycard help:§r sends this message";
				mex[3]="§6/keycard help:§r sends this message";
				p.sendMessage(mex);
				} else if (args[0].equalsIgnoreCase("list")) {
					p.sendMessage("§6§lList of Keycard Reader:");
					int number = 0;
					// Numbering starts at 0 and follows the list's iteration order, which is the
					// same order Main.onDisable uses to assign saved ids.
					for (Keycard keycard : PlaceListener.keycardList){
						p.sendMessage("§6§l"+number+" | §rKeycard Reader Level "+keycard.getLevel());
						number++;
					}
				} else if (args[0].equalsIgnoreCase("info")) {
					// Bukkit.getVersion reports the running server's version string.
					p.sendMessage("§6§lKeycard Plugin "+Bukkit.getVersion());
					p.sendMessage("§cCreated by ExampleDev");
					p.sendMessage("(§8pls vote me for president§r)");
				}
		} else if (args.length==2){
			if (args[0].equalsIgnoreCase("give")) {
				if (args[1].equalsIgnoreCase("keycardreaderlevel1")) {
					// Reader items are player heads built by API.getSkull from a texture URL. Only
					// the display name ("Keycard Reader Level N") tells the levels apart.
					ItemStack head = API.getSkull("http://textures.minecraft.net/texture/27818c0f546de076042598293614789b11dd850694d5657381c4f939137f58d0");
					ItemMeta meta = head.getItemMeta();
					meta.setDisplayName("§6§lKeycard Reader Level 1");
					head.setItemMeta(meta);
					p.getInventory().addItem(head);
				} else if (args[1].equalsIgnoreCase("keycardreaderlevel2")) {
					ItemStack head = API.getSkull("http://textures.minecraft.net/texture/b527f1b6f021b39a39bf92df540d7ea00765e4f3c6cb0b7e378c97347840906");
					ItemMeta meta = head.getItemMeta();
					meta.setDisplayName("§6§lKeycard Reader Level 2");
					head.setItemMeta(meta);
					p.getInventory().addItem(head);
				} else if (args[1].equalsIgnoreCase("keycardreaderlevel3")) {
					ItemStack head = API.getSkull("http://textures.minecraft.net/texture/4cf76f428f1c6cdbe86cff2ab8e53c8719df77a99f62b89ed03eb603e58cd35d");
					ItemMeta meta = head.getItemMeta();
					meta.setDisplayName("§6§lKeycard Reader Level 3");
					head.setItemMeta(meta);
					p.getInventory().addItem(head);
				} else if (args[1].equalsIgnoreCase("keycardreaderlevel4")) {
					ItemStack head = API.getSkull("http://textures.minecraft.net/texture/d5b7872c307396a588d60be13486121735532e619ea2ab3fd4d85684aad4a03");
					ItemMeta meta = head.getItemMeta();
					meta.setDisplayName("§6§lKeycard Reader Level 4");
					head.setItemMeta(meta);
					p.getInventory().addItem(head);
				} else if (args[1].equalsIgnoreCase("keycardreaderlevel5")) {
					ItemStack head = API.getSkull("http://textures.minecraft.net/texture/70af9ab45256fa337ed79b309906bcc960e86f02630a820cfb84de7ce07fec0f");
					ItemMeta meta = head.getItemMeta();
					meta.setDisplayName("§6§lKeycard Reader Level 5");
					head.setItemMeta(meta);
					p.getInventory().addItem(head);
				} else if (args[1].equalsIgnoreCase("keycardlevel1")) {
					// Cards are plain paper that carry a "Keycard Level N" display name and a
					// one-line lore.
					ItemStack paper = new ItemStack(Material.PAPER);
					ItemMeta meta = paper.getItemMeta();
					meta.setDisplayName("§6§lKeycard Level 1");
					List<String> lore = new ArrayList<String>();
					lore.add("§eUse this card in a keycard reader");
					meta.setLore(lore);
					paper.setItemMeta(meta);
					p.getInventory().addItem(paper);
				} else if (args[1].equalsIgnoreCase("keycardlevel2")) {
					ItemStack paper = new ItemStack(Material.PAPER);
					ItemMeta meta = paper.getItemMeta();
					meta.setDisplayName("§6§lKeycard Level 2");
					List<String> lore = new ArrayList<String>();
					lore.add("§eUse this card in a keycard reader");
					meta.setLore(lore);
					paper.setItemMeta(meta);
					p.getInventory().addItem(paper);
				} else if (args[1].equalsIgnoreCase("keycardlevel3")) {
					ItemStack paper = new ItemStack(Material.PAPER);
					ItemMeta meta = paper.getItemMeta();
					meta.setDisplayName("§6§lKeycard Level 3");
					List<String> lore = new ArrayList<String>();
					lore.add("§eUse this card in a keycard reader");
					meta.setLore(lore);
					paper.setItemMeta(meta);
					p.getInventory().addItem(paper);
				} else if (args[1].equalsIgnoreCase("keycardlevel4")) {
					ItemStack paper = new ItemStack(Material.PAPER);
					ItemMeta meta = paper.getItemMeta();
					meta.setDisplayName("§6§lKeycard Level 4");
					List<String> lore = new ArrayList<String>();
					lore.add("§eUse this card in a keycard reader");
					meta.setLore(lore);
					paper.setItemMeta(meta);
					p.getInventory().addItem(paper);
				} else if (args[1].equalsIgnoreCase("keycardlevel5")) {
					ItemStack paper = new ItemStack(Material.PAPER);
					ItemMeta meta = paper.getItemMeta();
					meta.setDisplayName("§6§lKeycard Level 5");
					List<String> lore = new ArrayList<String>();
					lore.add("§eUse this card in a keycard reader");
					meta.setLore(lore);
					paper.setItemMeta(meta);
					p.getInventory().addItem(paper);
				} else {
					// Reached only after "give" when the item name matches none of the ten names.
					// Other first words with two arguments, and argument counts other than one or
					// two, send nothing.
					p.sendMessage("§e§l[§6KEYCARD§e§l] §cWrong arguments. Type §l/keycard help");
				}
			}
		}

		// Every path ends here and returns false, including successful ones.
		return false;
	}
	/**
	 * Returns the full set of suggestions for the position, whatever has been typed so far. The
	 * first argument gets give, help and list, and the second gets the ten item names only after
	 * "give". Any other position gets an empty list.
	 */
	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		List<String> list = new ArrayList<String>();
		if (args.length==1) {
			list.add("give");
			list.add("help");
			list.add("list");
		} else if (args.length==2){
			if (args[0].equalsIgnoreCase("give")) {
				list.add("keycardreaderlevel1");
				list.add("keycardreaderlevel2");
				list.add("keycardreaderlevel3");
				list.add("keycardreaderlevel4");
				list.add("keycardreaderlevel5");
				list.add("keycardlevel1");
				list.add("keycardlevel2");
				list.add("keycardlevel3");
				list.add("keycardlevel4");
				list.add("keycardlevel5");
				}
			}
		return list;
	}
}
