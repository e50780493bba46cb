/*
 * Checks that the apocalypse time is saved with its world folder: a later run on the same folder
 * shows 1200, a new folder shows 0.
 */
package net.jallavo.sunapocalypse;

import static net.jallavo.sunapocalypse.Game.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SunapocalypseModVariablesTest {
	@Test
	void worldValuesStayWithTheWorldAndReachAPlayerWhoJoins(@TempDir Path folder) throws Exception {
		play(folder.resolve("world"), "op", "/sunapocalypse", OPEN_TIME, SET_TIME_BOX, "type 1200", SET_TIME_APPLY);
		// Neither later run is op, so reading the value needs no permission.
		String again = play(folder.resolve("world"), "/sunapocalypse", "render"), fresh = play(folder.resolve("new world"), "/sunapocalypse", "render");
		assertTrue(again.contains("text \"(1200)\" at 167,62"), again);
		assertTrue(fresh.contains("text \"(0)\" at 167,62"), fresh);
	}
}
