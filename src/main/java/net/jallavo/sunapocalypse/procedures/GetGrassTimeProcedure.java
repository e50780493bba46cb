/*
 * Returns the world's map variable grassTime rounded to the nearest whole number in parentheses,
 * so 7.4 gives "(7)".
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetGrassTimeProcedure {
	public static String execute(LevelAccessor world) {
		return "(" + Math.round(SunapocalypseModVariables.MapVariables.get(world).grassTime) + ")";
	}
}
