/*
 * Returns false for a null entity, otherwise the entity's m_20310_(2) result.
 */
package net.jallavo.sunapocalypse.procedures;

import net.minecraft.world.entity.Entity;

public class HavePermissionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.m_20310_(2);
	}
}
