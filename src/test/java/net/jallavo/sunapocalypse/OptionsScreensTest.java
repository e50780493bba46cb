/*
 * Drives the options screens through Game.play, which runs the launcher in its own JVM, and checks
 * the printed screen names, render lines and chat. A leading "op" action gives the player
 * permission; without it only the Time row shows and each Apply prints a No permission line. Click
 * points and printed positions come from Game's constants and helpers, so a layout change in a
 * screen must be matched there.
 */
package net.jallavo.sunapocalypse;

import static net.jallavo.sunapocalypse.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OptionsScreensTest {
	/**
	 * JUnit gives each test method its own empty folder, so no test sees values another one saved.
	 */
	@TempDir
	Path world;

	@Test
	void optionsScreenShowsOnlyTheTimeRowWithoutPermission() throws Exception {
		// OPEN_ATTEMPTS and OPEN_REQUIRED_TIME click where those rows would be; without op they
		// must open nothing.
		String printed = play(world, "/sunapocalypse", "render", OPEN_ATTEMPTS, OPEN_REQUIRED_TIME);
		String screen = lastRender(printed);
		// The value at 167,62 is the apocalypse time, 0 in a new world.
		assertTrue(screen.contains("text \"Sun Apocalypse\"") && screen.contains("text \"Time\"") && screen.contains("text \"(0)\" at 167,62"), screen);
		// split yields one more piece than there are matches, so the minus one counts the Open
		// buttons, which must be exactly one.
		assertEquals(1, screen.split("button \"Open\"").length - 1, screen);
		assertFalse(screen.contains("Attempts") || screen.contains("Required time"), screen);
		assertFalse(printed.contains("screen OptionsAttempsGUIScreen") || printed.contains("screen OptionsRequiredTimeGUIScreen"), printed);
	}

	@Test
	void operatorOpensEveryScreenAndEscapeClosesEach() throws Exception {
		// Each screen is reached by a fresh /sunapocalypse after an Escape; the last run checks
		// that BACK returns from the second required time screen to the first.
		String printed = play(world, "op", "/sunapocalypse", "render", ESCAPE, "/sunapocalypse", OPEN_TIME, "render", ESCAPE, "/sunapocalypse", OPEN_ATTEMPTS, "render", ESCAPE,
				"/sunapocalypse", OPEN_REQUIRED_TIME, NEXT, "render", ESCAPE, "/sunapocalypse", OPEN_REQUIRED_TIME, NEXT, BACK, "render", ESCAPE);
		// The third Open button and its label share row 116, a row that only an operator gets.
		assertTrue(printed.contains("button \"Open\" at 248,116") && printed.contains("text \"Required time\" at 140,116"), printed);
		String[][] opens = { { OPEN_TIME, "OptionsTimeGUIScreen" }, { OPEN_ATTEMPTS, "OptionsAttempsGUIScreen" }, { OPEN_REQUIRED_TIME, "OptionsRequiredTimeGUIScreen" },
				{ NEXT, "OprionsRequiredTime2GUIScreen" }, { BACK, "OptionsRequiredTimeGUIScreen" } };
		// Each click must be followed at once by the screen it opens, since the launcher echoes
		// every action after "> ".
		for (String[] open : opens)
			assertTrue(printed.contains("> " + open[0] + "\nscreen " + open[1] + "\n"), printed);
		// Five Escapes in the script, each directly followed by the screen closing.
		assertEquals(5, printed.split("\n> key 256\nscreen closed").length - 1, printed);
		// RenderSystem prints missing texture for any texture absent from the class path, so this
		// checks every screen's background exists.
		assertFalse(printed.contains("missing texture"), printed);
	}

	@Test
	void timeScreenTogglesTheOverlayAndSetsTheTimeAndOwnRadiation() throws Exception {
		// TOGGLE is clicked twice, before and after the radiation is set, so the flag reads true
		// in the middle render and false at the end.
		String printed = play(world, "op", "/sunapocalypse", OPEN_TIME, TOGGLE, "render", SET_TIME_BOX, "type 1200", SET_TIME_APPLY, "render", RAD_BOX, "type 37", RAD_APPLY,
				TOGGLE, "render");
		assertTrue(printed.contains("text \"(true)\" at 185,53"), printed);
		// The middle render must show, in this order, the time 1200, the flag still true, and
		// radiation still 0 before its Apply.
		assertTrue(printed.contains(apocalypseTime("(1200)") + "\n  text \"(true)\" at 185,53\n  text \"Set rad\" at 104,107\n  text \"(0)\" at 104,116"), printed);
		String screen = lastRender(printed);
		assertTrue(screen.contains(apocalypseTime("(1200)")) && screen.contains("text \"(false)\" at 185,53") && screen.contains("text \"(37)\" at 104,116"), screen);
	}

	@Test
	void attemptsScreenAppliesEachBoxToItsOwnCount() throws Exception {
		// All three boxes are filled before any Apply, so each Apply must read its own box, not
		// the last one typed.
		String screen = lastRender(play(world, "op", "/sunapocalypse", OPEN_ATTEMPTS, box(0), "type 3", box(1), "type 4", box(2), "type 5",
				apply(0), apply(1), apply(2), "render"));
		for (int row = 0; row < 3; row++)
			assertTrue(screen.contains(value("(" + (3 + row) + ")", row)), screen);
	}

	@Test
	void requiredTimeScreensApplyEachBoxToItsOwnTime() throws Exception {
		String[] actions = { "op", "/sunapocalypse", OPEN_REQUIRED_TIME };
		// Rows 0 to 4 get 11 to 15, each applied right after typing.
		for (int row = 0; row < 5; row++)
			actions = join(actions, box(row), "type " + (11 + row), apply(row));
		actions = join(actions, "render", NEXT);
		for (int row = 0; row < 4; row++)
			actions = join(actions, box(row), "type " + (21 + row));
		// On the second screen rows 0 to 3 hold 21 to 24, all typed before any Apply; apply(1) to
		// apply(3) are written out as clicks at y 92, 119 and 146, that is 65 plus 27 per row.
		actions = join(actions, apply(0), "click 280 92", "click 280 119", "click 280 146", "render");
		String printed = play(world, actions);
		// first runs from the first render up to the NEXT click, so it covers only the first
		// screen.
		String first = printed.substring(printed.indexOf("> render"), printed.indexOf("> " + NEXT)), second = lastRender(printed);
		for (int row = 0; row < 5; row++)
			assertTrue(first.contains(value("(" + (11 + row) + ")", row)), first);
		for (int row = 0; row < 4; row++)
			assertTrue(second.contains(value("(" + (21 + row) + ")", row)), second);
	}

	@Test
	void applyWithoutPermissionChangesNothingAndTextThatIsNoNumberStoresZero() throws Exception {
		String printed = play(world, "/sunapocalypse", OPEN_TIME, SET_TIME_BOX, "type 1200", SET_TIME_APPLY, RAD_BOX, "type 37", RAD_APPLY, "render");
		// Both Apply clicks without op print the red No permission chat line, so split minus one
		// gives 2.
		assertEquals(2, printed.split("chat: §cNo permission").length - 1, printed);
		String screen = lastRender(printed);
		assertTrue(screen.contains(apocalypseTime("(0)")) && screen.contains("text \"(0)\" at 104,116"), screen);

		// Four Backspaces clear 1200 before abc is typed; the box keeps abc but the stored time
		// drops to 0.
		screen = lastRender(play(world, "op", "/sunapocalypse", OPEN_TIME, SET_TIME_BOX, "type 1200", SET_TIME_APPLY, SET_TIME_BOX, BACKSPACE, BACKSPACE, BACKSPACE, BACKSPACE,
				"type abc", SET_TIME_APPLY, "render"));
		assertTrue(screen.contains("editbox \"abc\"") && screen.contains(apocalypseTime("(0)")), screen);
	}

	/**
	 * Returns a new array with more appended; actions itself is unchanged, so callers reassign the
	 * result.
	 */
	private static String[] join(String[] actions, String... more) {
		String[] all = java.util.Arrays.copyOf(actions, actions.length + more.length);
		System.arraycopy(more, 0, all, actions.length, more.length);
		return all;
	}
}
