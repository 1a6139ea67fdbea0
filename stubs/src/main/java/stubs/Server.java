// Stand-in for a Minecraft server: enables the plugin, then takes typed actions.
package stubs;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private static JavaPlugin plugin;
	private static Map<String, Player> players;
	private static Player player;

	public static void main(String[] args) throws Exception {
		start();
		Scanner in = new Scanner(System.in);
		for (String line = ""; !line.equals("stop");) {
			line = in.hasNextLine() ? in.nextLine().trim() : "stop";
			try {
				act(line);
			} catch (Exception e) {
				System.out.println(line + ": " + e);
			}
		}
	}
	public static void start() throws Exception {
		Bukkit.world = new World("world");
		Bukkit.pluginManager = new PluginManager();
		plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		players = new HashMap<>(Map.of("Steve", player = new Player("Steve")));
	}
	public static void act(String line) throws Exception {
		String[] words = line.split(" +");
		ItemStack held = player.getInventory().getItem(player.held);
		PluginManager events = Bukkit.pluginManager;
		switch (words[0]) {
		case "player" -> player = players.computeIfAbsent(words[1], Player::new);
		case "hold" -> player.held = Integer.parseInt(words[1]);
		case "inv" -> System.out.print(player.getInventory());
		case "place" -> {
			Block placed = block(words, 1);
			placed.setType(held.getType());
			events.callEvent(new BlockPlaceEvent(placed, block(words, 4), held, player));
		}
		case "click" -> {
			// The off hand always carries null here, while a server passes the item held in that
			// hand.
			for (EquipmentSlot hand : EquipmentSlot.values())
				events.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, hand == EquipmentSlot.HAND ? held : null, block(words, 1), hand));
		}
		case "gui" -> {
			int slot = Integer.parseInt(words[1]);
			boolean[] cancelled = {false};
			events.callEvent(new InventoryClickEvent(player, player.open, slot, cancelled));
			if (!cancelled[0]) player.open.setItem(slot, null);
		}
		case "block" -> System.out.println(block(words, 1).getType());
		case "stop" -> plugin.onDisable();
		case "tab" -> {
			String[] args = (line + " ").substring(4).split(" ", -1);
			Command command = plugin.getCommand("keycard");
			System.out.println(String.join(" ", command.completer.onTabComplete(player, command, "keycard", args)));
		}
		default -> {
			Command command = words[0].startsWith("/") ? plugin.getCommand(words[0].substring(1)) : null;
			if (command == null) System.out.println("Unknown: " + line);
			else command.executor.onCommand(player, command, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
		}
		}
	}
	private static Block block(String[] words, int first) {
		return new Location(Bukkit.world, Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2])).getBlock();
	}
}
