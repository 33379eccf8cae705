/*
 * Runs the plugin in a separate JVM whose main class is the stub Bukkit server, feeds it scripted
 * console lines and compares all it prints. Inputs mix join, op and tp lines with "Name /command
 * args" lines, and the expected lines leave out the start and stop banners that check adds itself.
 * The home file is deleted before each test, so only the checks within one test share saved homes.
 */
package at.iti.sad.main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.jupiter.api.*;

class JobsTest {

	/**
	 * These are prefixes and canned lines: a player's messages are printed after their name in
	 * brackets, so AP is a prefixed message to Alice, and OPS joins Alice as operator and Bob
	 * without rights.
	 */
	static final String P = "§7[§eITISystem§7] ", A = "[Alice] ", AP = A + P, B = "[Bob] ", OPS = "join Alice\nop Alice\njoin Bob\n",
	        NO = P + "§cDu musst ein Spieler sein!", SET = AP + "§aZuhause gezetzt!", L = B + "§bLevelUPPPPPPP",
	        OFF = AP + "§cDer Spieler §eCarl §cist nicht auf dem Server!", N = A + "§dYT§f: §enordwind", D = A + "§6-----------------------------";
	static final File HOMES = new File("plugin/ITI/home.yml");

	@BeforeEach
	void noHomes() {
		HOMES.delete();
	}

	static void check(String input, String... lines) {
		String want = P + "§aPlugin gestartet\n";
		for (String line : lines) {
			want += line + "\n";
		}
		try {
			Process server = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
			        "org.bukkit.Bukkit").redirectErrorStream(true).start();
			server.getOutputStream().write(input.getBytes("UTF-8"));
			// Closing stdin ends the server's input loop, which then disables the plugin and
			// exits.
			server.getOutputStream().close();
			// The \A delimiter makes next() return the whole output, stderr included, as one
			// string.
			assertEquals(want + P + "§cPlugin gestoppt\n", new Scanner(server.getInputStream(), "UTF-8").useDelimiter("\\A").next());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Test
	void startAndStop() {
		check("");
	}

	@Test
	void heal() {
		check(OPS + "Alice /heal\nAlice /heal bob\n", A + "health 20.0", A + "food 20", A + "sound LEVEL_UP", AP + "§aDu wurdest geheilt",
		        B + "health 20.0", B + "food 20", B + "sound LEVEL_UP", B + P + "§aDu wurdest von §eAlice §ageheilt!", AP + "§eBob §awurde geheilt!");
	}

	@Test
	void kit() {
		check(OPS + "Alice /kit\n", A + "opens §c§lDein Kit: 14=10 GOLDEN_APPLE §6§lGoldApfel");
	}

	@Test
	void nordwind() {
		check(OPS + "Alice /nordwind\n", D, N, A + "§bnordwiiiiind di da tschooffff!!", N, D);
	}

	@Test
	void sethomeThenHomeAfterRestart() throws IOException {
		check("join Alice\nAlice /sethome base\n", SET);
		assertTrue(new String(Files.readAllBytes(HOMES.toPath())).startsWith("10920508-d5d8-3eed-93d2-92f193afe7d7:\n  base: !!org.bukkit.Location"));
		// Alice joins at 0 64 0 again, so the teleport back to the home shows it was read from the
		// file written by the first run.
		check("join Alice\ntp Alice 5 64 5\nAlice /home base\n", A + "teleported to world 5.0 64.0 5.0",
		        A + "teleported to world 0.0 64.0 0.0", AP + "§aDu bist nun bei deinem Home!");
	}

	@Test
	void levelup() {
		check(OPS + "Alice /levelup Bob\n", B + "sound LEVEL_UP", L, L + " §eby Alice", L,
		        AP + "§eBob §awurde die levelup nachricht und der sound wurde gesandet!");
	}

	@Test
	void noPermission() {
		String no = B + P + "§cDu hast dafür keine Rechte!";
		// /nordwind answers with its own wording and without the prefix.
		check("join Bob\nBob /heal\nBob /kit\nBob /nordwind\nBob /levelup Bob\n", no, no, B + "§cDafür hast du keine Rechte!", no);
	}

	@Test
	void consoleIsNoPlayer() {
		check("heal\nkit\nnordwind\nsethome base\nhome base\nlevelup Alice\n", NO, NO, "§cDu musst ein Spieler sein!", NO, NO, NO);
	}

	@Test
	void playerNotOnline() {
		check(OPS + "Alice /heal Carl\nAlice /levelup Carl\n", OFF, OFF);
	}

	@Test
	void wrongArgumentCount() {
		check(OPS + "Alice /kit x\nAlice /nordwind x\nAlice /sethome\nAlice /home a b\nAlice /levelup\n", A + "§cBitte benutze §e/kit§c!",
		        A + "§cBitte benutze §d/nordwind§c!", AP + "§cBitte benutze: /sethome <home>", AP + "§cBitte benutze: /home <home>",
		        AP + "§cBitte benutze /levelup <Spieler>");
	}

	@Test
	void homeTakenOrNeverSet() {
		check("join Alice\nAlice /sethome base\nAlice /sethome base\nAlice /home nowhere\n", SET,
		        AP + "§cDu hast bereits ein Home mit diesem Namen, bitte wähle einen anderen!", AP + "§cDieses Home hast du nicht gezetzt");
	}

}
