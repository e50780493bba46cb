/*
 * Returns the showtime flag from the player-variables capability. It gives false for a null entity
 * and the flag of a fresh PlayerVariables when the capability is absent.
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.entity.Entity;

public class ShowTimeDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(SunapocalypseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SunapocalypseModVariables.PlayerVariables())).showtime;
	}
}
