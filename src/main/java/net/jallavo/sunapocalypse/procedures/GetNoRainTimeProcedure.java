/*
 * Returns the world's map variable noRainTime rounded to the nearest whole number in parentheses,
 * so 8.5 gives "(9)".
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetNoRainTimeProcedure {
	public static String execute(LevelAccessor world) {
		return "(" + Math.round(SunapocalypseModVariables.MapVariables.get(world).noRainTime) + ")";
	}
}
