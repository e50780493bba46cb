package net.jallavo.sunapocalypse;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

/**
 * Plays the mod through the host stand-in's launcher, in a JVM of its own, as a player would.
 * Screens are 427x240: the options panel's corner lies at 125,37, the other panels' at 98,37.
 */
final class Game {
	static final String OPEN_TIME = "click 250 65", OPEN_ATTEMPTS = "click 250 92", OPEN_REQUIRED_TIME = "click 250 119";
	static final String TOGGLE = "click 280 56", SET_TIME_BOX = "click 160 83", SET_TIME_APPLY = "click 280 83", RAD_BOX = "click 160 110", RAD_APPLY = "click 280 110";
	static final String NEXT = "click 300 40", BACK = "click 100 40", ESCAPE = "key 256", BACKSPACE = "key 259";

	/** The box on row 0 to 4 of the attempts and both required time screens. */
	static String box(int row) {
		return "click 160 " + (65 + 27 * row);
	}

	/** The Apply button on row 0 to 4 of the attempts and both required time screens. */
	static String apply(int row) {
		return "click 280 " + (65 + 27 * row);
	}

	/** Where those screens draw the value of row 0 to 4. */
	static String value(String shown, int row) {
		return "text \"" + shown + "\" at 104," + (71 + 27 * row);
	}

	/** The apocalypse time line at the bottom of every panel but the options one. */
	static String apocalypseTime(String shown) {
		return "text \"" + shown + "\" at 104,188";
	}

	/** Plays the actions in the world folder, then returns what the launcher printed. */
	static String play(Path world, String... actions) throws Exception {
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main", world.toString()).redirectErrorStream(true).start();
		try (OutputStream input = game.getOutputStream()) {
			input.write((String.join("\n", actions) + "\n").getBytes(StandardCharsets.UTF_8));
		}
		String printed = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, game.waitFor(), printed);
		return printed;
	}

	/** What the launcher printed for the last render. */
	static String lastRender(String printed) {
		String last = printed.substring(printed.lastIndexOf("> render\n"));
		return last.substring(0, last.indexOf("\n> ", 1) < 0 ? last.length() : last.indexOf("\n> ", 1));
	}
}
