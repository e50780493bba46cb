/*
 * Checks through Game.play how the player's radiation level moves over ticks: up in daylight, down
 * at night or under a block, held until the required time is reached, kept between 0 and 100, and
 * harmful from 60 up. The level is read from the time screen, which prints it at 104,116.
 */
package net.jallavo.sunapocalypse;

import static net.jallavo.sunapocalypse.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RadiationMobsProcedureTest {
	@TempDir
	Path world;

	/** The radiation level the time screen shows after each render. */
	private static String levels(String printed) {
		// Collects each radiation value in order; for a line '  text "(5)" at 104,116' offset 8
		// skips the indent, the word text and the quote, leaving (5).
		StringBuilder levels = new StringBuilder();
		for (String line : printed.split("\n"))
			if (line.endsWith(" at 104,116"))
				levels.append(line, 8, line.indexOf(')') + 1);
		return levels.toString();
	}

	@Test
	void risesUnderTheDaySkyOfEveryDayAndFallsAtNightOrUnderABlock() throws Exception {
		String printed = play(world, "op", "/sunapocalypse", OPEN_TIME, "time 1000", "tick 100", "render", "time 25000", "tick 100", "render",
				"time 37000", "tick 60", "render", "time 1000", "block 0 70 0", "tick 20", "render");
		// Expected rise of 5 over 100 day ticks, 5 more at 25000 (day again on the next day), 3
		// lost over 60 night ticks, 1 lost over 20 ticks under a block.
		assertEquals("(5)(10)(7)(6)", levels(printed));
	}

	@Test
	void risesOnlyOnceApocalypseTimeHasReachedMobRadiationTime() throws Exception {
		String printed = play(world, "op", "/sunapocalypse", OPEN_REQUIRED_TIME, NEXT, box(0), "type 100", apply(0), ESCAPE, "/sunapocalypse", OPEN_TIME,
				SET_TIME_BOX, "type 99", SET_TIME_APPLY, "time 1000", "tick 100", "render", SET_TIME_BOX,
				BACKSPACE, BACKSPACE, "type 100", SET_TIME_APPLY, "tick 100", "render");
		// 99 is below the 100 applied on the second required time screen, so the first 100 ticks
		// add nothing; at 100 they add 5.
		assertEquals("(0)(5)", levels(printed));
	}

	@Test
	void staysWithinZeroAndHundred() throws Exception {
		String printed = play(world, "op", "/sunapocalypse", OPEN_TIME, "time 1000", RAD_BOX, "type 150", RAD_APPLY, "tick 1", "render", RAD_BOX,
				BACKSPACE, BACKSPACE, BACKSPACE, "type -5", RAD_APPLY, "tick 1", "render");
		// After one tick 150 shows as 100 and -5 as 0.
		assertEquals("(100)(0)", levels(printed));
	}

	@Test
	void hurtsOneAPointATickFromSixtyUpUntilDeath() throws Exception {
		String printed = play(world, "op", "/sunapocalypse", OPEN_TIME, "time 13000", RAD_BOX, "type 59", RAD_APPLY, "tick 100", RAD_BOX, BACKSPACE, BACKSPACE,
				"type 70", RAD_APPLY, "tick 19", "tick 1");
		// indexOf finds only the final one-tick step, since in "> tick 19" and "> tick 100" the 1
		// is not followed by a newline.
		assertFalse(printed.substring(0, printed.indexOf("> tick 1\n")).contains("death"), printed);
		assertTrue(printed.contains("> tick 1\ndeath: Killed by solar radiation\n"), printed);
	}
}
