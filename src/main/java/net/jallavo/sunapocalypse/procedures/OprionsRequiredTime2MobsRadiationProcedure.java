/*
 * Sets the world's mobRadiationTime map variable from the "text:radTime" edit box in guistate and
 * then calls syncData, but only when the entity passes m_20310_(2); otherwise a player on the
 * non-client side gets a red "No permission" chat line, and null entity or guistate changes
 * nothing.
 */
package net.jallavo.sunapocalypse.procedures;

import java.util.HashMap;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class OprionsRequiredTime2MobsRadiationProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if (entity.m_20310_(2)) {
			SunapocalypseModVariables.MapVariables.get(world).mobRadiationTime = new Object() {
				// Parses the trimmed box text as a double; empty, missing or non-numeric text
				// yields 0, so " 40 " gives 40.0 and "abc" gives 0.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("text:radTime") ? ((EditBox) guistate.get("text:radTime")).m_94155_() : "");
			SunapocalypseModVariables.MapVariables.get(world).syncData(world);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo permission§r"), false);
		}
	}
}
