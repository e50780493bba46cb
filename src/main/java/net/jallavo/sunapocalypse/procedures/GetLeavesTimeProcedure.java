/*
 * Returns the world's map variable leavesTime rounded to the nearest whole number in parentheses,
 * so 15.5 gives "(16)".
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetLeavesTimeProcedure {
	public static String execute(LevelAccessor world) {
		return "(" + Math.round(SunapocalypseModVariables.MapVariables.get(world).leavesTime) + ")";
	}
}
