/*
 * Flips the showtime flag in the entity's player-variables capability and syncs it.
 * ShowTimeDisplayProcedure reads the same flag.
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.entity.Entity;

public class OptionsTimeToggleOverlayProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The read falls back to a fresh PlayerVariables when the capability is absent. Both
		// writes use ifPresent, so such an entity is left unchanged.
		if (entity.getCapability(SunapocalypseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SunapocalypseModVariables.PlayerVariables()).showtime) {
			entity.getCapability(SunapocalypseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.showtime = false;
				capability.syncPlayerVariables(entity);
			});
		} else {
			entity.getCapability(SunapocalypseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.showtime = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
