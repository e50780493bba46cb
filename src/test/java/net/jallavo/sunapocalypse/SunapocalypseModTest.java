/*
 * Starts the launcher with no actions and checks its load line: five menu types, five screens,
 * seven messages and the player variables capability.
 */
package net.jallavo.sunapocalypse;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SunapocalypseModTest {
	@Test
	void loadsMenusScreensMessagesAndTheCapability(@TempDir Path world) throws Exception {
		String printed = Game.play(world);
		assertTrue(printed.contains("loaded [sunapocalypse]: 5 menu types, 5 screens, 7 messages, capabilities [net.jallavo.sunapocalypse.network.SunapocalypseModVariables$PlayerVariables]"), printed);
	}
}
