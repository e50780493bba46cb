/*
 * Returns the entity's player capability field showtime in parentheses without rounding; a null
 * entity gives "", and an entity lacking the capability falls back to a fresh PlayerVariables.
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.entity.Entity;

public class GetShowtimeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "("
				+ (entity
						.getCapability(SunapocalypseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SunapocalypseModVariables.PlayerVariables()))
						.showtime
				+ ")";
	}
}
