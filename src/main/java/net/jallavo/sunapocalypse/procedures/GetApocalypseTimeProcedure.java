/*
 * Returns the world's map variable apocalypseTime rounded to a whole number inside parentheses;
 * 12.5 gives "(13)".
 */
package net.jallavo.sunapocalypse.procedures;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetApocalypseTimeProcedure {
	public static String execute(LevelAccessor world) {
		return "(" + Math.round(SunapocalypseModVariables.MapVariables.get(world).apocalypseTime) + ")";
	}
}
