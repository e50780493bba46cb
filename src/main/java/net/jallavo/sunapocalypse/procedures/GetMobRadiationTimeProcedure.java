/*
 * Returns the world's map variable mobRadiationTime rounded to the nearest whole number in
 * parentheses, so 20.7 gives "(21)" here.
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetMobRadiationTimeProcedure {
	public static String execute(LevelAccessor world) {
		return "(" + Math.round(SunapocalypseModVariables.MapVariables.get(world).mobRadiationTime) + ")";
	}
}
