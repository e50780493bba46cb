package net.jallavo.sunapocalypse;

import static net.jallavo.sunapocalypse.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Checks the HUD line at 6,6 that shows the apocalypse time: absent at first, shown after one
 * TOGGLE, gone after a second.
 */
class ShowTimeOverlayTest {
	@Test
	void showsTheApocalypseTimeWhileShowtimeIsOn(@TempDir Path world) throws Exception {
		String printed = play(world, "op", "/sunapocalypse", OPEN_TIME, SET_TIME_BOX, "type 1200", SET_TIME_APPLY, ESCAPE, "render", "/sunapocalypse", OPEN_TIME,
				TOGGLE, ESCAPE, "render", "/sunapocalypse", OPEN_TIME, TOGGLE, ESCAPE, "render");
		// renders[0] is the output before the first render; the last piece runs to the end, where
		// the world is saved.
		String[] renders = printed.split("> render\n");
		assertEquals("hud\n", renders[1].substring(0, renders[1].indexOf('>')));
		assertEquals("hud\n  text \"(1200)\" at 6,6\n", renders[2].substring(0, renders[2].indexOf('>')));
		assertEquals("hud\nworld saved\n", renders[3]);
	}
}
