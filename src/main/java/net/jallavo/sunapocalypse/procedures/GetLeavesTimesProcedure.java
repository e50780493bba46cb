/*
 * Returns the world's map variable leavesTimes rounded to the nearest whole number in parentheses,
 * so 4.49 gives "(4)".
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetLeavesTimesProcedure {
	public static String execute(LevelAccessor world) {
		return "(" + Math.round(SunapocalypseModVariables.MapVariables.get(world).leavesTimes) + ")";
	}
}
