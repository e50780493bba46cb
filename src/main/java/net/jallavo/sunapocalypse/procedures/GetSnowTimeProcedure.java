/*
 * Returns the world's map variable snowTime rounded to the nearest whole number in parentheses, so
 * 11.5 gives "(12)".
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetSnowTimeProcedure {
	public static String execute(LevelAccessor world) {
		return "(" + Math.round(SunapocalypseModVariables.MapVariables.get(world).snowTime) + ")";
	}
}
