/*
 * Sets the world's leavesTimes map variable from the "text:leaves" edit box, the same key the
 * leavesTime option reads, then calls syncData, only when the entity passes m_20310_(2); otherwise
 * a non-client-side player sees a red "No permission" line, and null entity or guistate does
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

public class OptionsAttempsSetLeavesProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if (entity.m_20310_(2)) {
			SunapocalypseModVariables.MapVariables.get(world).leavesTimes = new Object() {
				// Trims and parses as a double; failure of any kind yields 0, so " 2 " gives 2.0
				// and "two" gives 0.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("text:leaves") ? ((EditBox) guistate.get("text:leaves")).m_94155_() : "");
			SunapocalypseModVariables.MapVariables.get(world).syncData(world);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo permission§r"), false);
		}
	}
}
