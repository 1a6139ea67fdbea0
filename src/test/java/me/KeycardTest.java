/*
 * JUnit tests that drive the plugin through stubs.Server with scripted actions and check the
 * console text it prints. Before each test the config file is deleted and keycardList emptied. run
 * then captures System.out while a semicolon-separated script plays, and the assertions match that
 * text or inspect keycardList directly.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

import stubs.Server;

public class KeycardTest {
	static final File CONFIG = new File("plugins/Keycard/config.yml");
	/**
	 * Gives reader items of level 2 and 4, places the first from the default slot 0 at 0 64 0
	 * against 0 63 0, then the second from slot 1 at 5 64 5.
	 */
	static final String TWO_READERS = "/keycard give keycardreaderlevel2; /keycard give keycardreaderlevel4; place 0 64 0 0 63 0; hold 1; place 5 64 5 5 63 5";
	static final String READER_AND_CARDS = "/keycard give keycardreaderlevel2; /keycard give keycardlevel1; /keycard give keycardlevel2; /keycard give keycardlevel3; place 0 64 0 0 63 0";

	@Before
	public void start() throws Exception {
		CONFIG.delete();
		// Server.start does not touch this static list, so readers from an earlier test would
		// remain without this.
		PlaceListener.keycardList.clear();
		Server.start();
	}

	private String run(String actions) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		for (String action : actions.split("; ")) Server.act(action);
		System.setOut(console);
		return out.toString();
	}

	@Test
	public void startAndStopKeepReadersOverTwoRestarts() throws Exception {
		// Seeds a saved reader in a world named nether, for which Bukkit.getWorld returns null
		// because the only world is named world.
		Files.writeString(CONFIG.toPath(), "keycardList: {'0': {Location: ['0', '0', '0', nether], WallLocation: ['0', '0', '0', nether], Level: 1}}");
		Server.start();
		run(TWO_READERS + "; hold 9; click 0 64 0; gui 10; click 5 64 5; gui 12");
		// Two stop/start cycles check that settings survive more than one save and load; clearing
		// the list in between means only the config can bring readers back.
		for (int i = 0; i < 2; i++) {
			run("stop");
			PlaceListener.keycardList.clear();
			Server.start();
		}
		// Expected: reader one public at level 2 or higher, reader two private at level 4 only,
		// and Alex, with nothing in hand, opens the public reader so the wall turns red.
		assertTrue(run("hold 9; click 0 64 0; click 5 64 5; player Alex; click 0 64 0; block 0 63 0")
			.matches("(?s).*Public.*level 2 card or higher.*Private.*level 4 card only.*REDSTONE_BLOCK\n"));
	}

	@Test
	public void help() throws Exception {
		assertTrue(run("/keycard help").contains("/keycard give: gives plugin items"));
	}

	@Test
	public void listNumbersReaders() throws Exception {
		assertTrue(run(TWO_READERS + "; /keycard list").endsWith("Reader:\n[Steve] 0 | Keycard Reader Level 2\n[Steve] 1 | Keycard Reader Level 4\n"));
	}

	@Test
	public void info() throws Exception {
		assertTrue(run("/keycard info").contains("Keycard Plugin " + Bukkit.getVersion()));
	}

	@Test
	public void give() throws Exception {
		assertTrue(run("/keycard give keycardreaderlevel3; /keycard give keycardlevel5; /keycard give reader; inv").matches("(?s).*Wrong arguments.*0: 1 PLAYER_HEAD Keycard Reader Level 3 .* skin .*/4cf76f.*1: 1 PAPER Keycard Level 5 .Use this card in a keycard reader.\n"));
	}

	@Test
	public void tabCompletion() throws Exception {
		assertTrue(run("tab; tab give").matches("give help list\nkeycardreaderlevel1 .* keycardlevel5\n"));
	}

	@Test
	public void placeRegistersReader() throws Exception {
		// Slot 1 holds a card, not a reader, so this placed block must not register and the list
		// keeps one entry.
		run(READER_AND_CARDS + "; hold 1; place 2 64 0 2 63 0");
		Keycard keycard = PlaceListener.keycardList.get(0);
		assertEquals(List.of(1, 2, 64, 63, "Steve"), List.of(PlaceListener.keycardList.size(), keycard.getLevel(), keycard.getLocation().getBlockY(),
			keycard.getWallLocation().getBlockY(), keycard.getOwner().getName()));
	}

	@Test
	public void swipeTogglesWallByLevel() throws Exception {
		// Card 1 is denied and the wall stays STONE; cards 2 and 3 pass and each grant flips the
		// wall, ending on REDSTONE_BLOCK.
		assertTrue(run(READER_AND_CARDS + "; hold 1; click 0 64 0; block 0 63 0; hold 2; click 0 64 0; block 0 63 0; hold 3; click 0 64 0; block 0 63 0; click 0 64 0; block 0 63 0")
			.matches("(?s).*or higher\nSTONE\n.*granted\nREDSTONE_BLOCK\n.*granted\nSTONE\n.*granted\nREDSTONE_BLOCK\n"));
		assertTrue(run("hold 9; click 0 64 0; gui 12; hold 3; click 0 64 0").endsWith("denied: level 2 only\n"));
	}

	@Test
	public void settingsInventory() throws Exception {
		assertTrue(run(READER_AND_CARDS + "; player Alex; click 0 64 0; player Steve; hold 1; click 0 64 0; hold 9; click 0 64 0; gui 14; gui 10; player Alex; click 0 64 0; block 0 63 0")
			.matches("(?s).*You need a keycard.*Settings\n10: 1 IRON_TRAPDOOR Private .-+, Click to change.\n.*Steve level 1 denied\n.Alex. .KEYCARD. Access granted\nREDSTONE_BLOCK\n"));
		Keycard keycard = PlaceListener.keycardList.get(0);
		assertTrue(run("player Steve; gui 16; block 0 64 0; block 0 63 0; /keycard list").endsWith("removed\nAIR\nSTONE\n[Steve] List of Keycard Reader:\n"));
		// The button survives because clicks in the reader's inventory are cancelled and Server
		// clears a slot only for uncancelled clicks.
		assertTrue(keycard.getInv().getItem(10) != null);
	}
}
