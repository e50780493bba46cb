/*
 * Returns the world's map variable waterTime rounded to the nearest whole number in parentheses,
 * so 6.5 gives "(7)".
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetWaterTimeProcedure {
	public static String execute(LevelAccessor world) {
		return "(" + Math.round(SunapocalypseModVariables.MapVariables.get(world).waterTime) + ")";
	}
}
