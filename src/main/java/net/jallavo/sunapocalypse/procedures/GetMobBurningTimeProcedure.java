/*
 * Returns the world's map variable mobBurningTime rounded to the nearest whole number in
 * parentheses, so 0.5 gives "(1)".
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetMobBurningTimeProcedure {
	public static String execute(LevelAccessor world) {
		return "(" + Math.round(SunapocalypseModVariables.MapVariables.get(world).mobBurningTime) + ")";
	}
}
