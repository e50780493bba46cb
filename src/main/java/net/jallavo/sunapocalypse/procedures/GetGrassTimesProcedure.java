/*
 * Returns the world's map variable grassTimes rounded to the nearest whole number in parentheses,
 * so 2.5 gives "(3)".
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetGrassTimesProcedure {
	public static String execute(LevelAccessor world) {
		return "(" + Math.round(SunapocalypseModVariables.MapVariables.get(world).grassTimes) + ")";
	}
}
