/*
 * Sets the entity's own "solarRadiationLevel" persistent-data value from the "text:solarRad"
 * EditBox when m_20310_(2) passes. Unlike the world-variable apply procedures, this makes no sync
 * call.
 */
package net.jallavo.sunapocalypse.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class OptionsTimeRadApplyProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if (entity.m_20310_(2)) {
			// The value is not clamped here; RadiationMobsProcedure clamps it the next time it
			// runs for this entity. For example, 500 becomes 500.05 or 499.95 and is then cut to
			// 100.
			entity.getPersistentData().m_128347_("solarRadiationLevel", new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("text:solarRad") ? ((EditBox) guistate.get("text:solarRad")).m_94155_() : ""));
		} else {
			if (entity instanceof Player player && !player.f_19853_.m_5776_())
				player.m_5661_(Component.m_237113_("§cNo permission§r"), false);
		}
	}
}
