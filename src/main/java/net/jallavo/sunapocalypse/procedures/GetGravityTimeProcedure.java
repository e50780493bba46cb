/*
 * Returns the world's map variable gravityTime rounded to the nearest whole number in parentheses,
 * so 99.6 gives "(100)".
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetGravityTimeProcedure {
	public static String execute(LevelAccessor world) {
		return "(" + Math.round(SunapocalypseModVariables.MapVariables.get(world).gravityTime) + ")";
	}
}
