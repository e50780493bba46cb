/*
 * Returns the world's map variable leavesBurnTime rounded to the nearest whole number in
 * parentheses, so 3.2 gives "(3)".
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetLeavesBurnTimeProcedure {
	public static String execute(LevelAccessor world) {
		return "(" + Math.round(SunapocalypseModVariables.MapVariables.get(world).leavesBurnTime) + ")";
	}
}
