/*
 * Returns the entity's persistent "solarRadiationLevel" value rounded and parenthesised, so 3.7
 * gives "(4)"; null entity gives "".
 */
package net.jallavo.sunapocalypse.procedures;

import net.minecraft.world.entity.Entity;

public class GetSolarRadiationLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "(" + Math.round(entity.getPersistentData().m_128459_("solarRadiationLevel")) + ")";
	}
}
