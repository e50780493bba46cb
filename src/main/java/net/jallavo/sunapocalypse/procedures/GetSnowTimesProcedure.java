/*
 * Returns the world's map variable snowTimes rounded to the nearest whole number in parentheses,
 * so 1.6 gives "(2)".
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetSnowTimesProcedure {
	public static String execute(LevelAccessor world) {
		return "(" + Math.round(SunapocalypseModVariables.MapVariables.get(world).snowTimes) + ")";
	}
}
