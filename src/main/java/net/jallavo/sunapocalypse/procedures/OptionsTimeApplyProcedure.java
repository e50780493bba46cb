/*
 * Copies the number typed in the GUI's "text:settime" EditBox into the world's apocalypseTime and
 * then calls syncData on the same MapVariables. If m_20310_(2) is false, nothing is stored, and a
 * Player on a level where m_5776_() is false gets a red "No permission!" chat message instead.
 */
package net.jallavo.sunapocalypse.procedures;

import java.util.HashMap;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class OptionsTimeApplyProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if (entity.m_20310_(2)) {
			// The parse error is swallowed, so bad text falls back to 0: "  42 " trims to 42.0,
			// while "abc" gives 0. A missing "text:settime" key passes the empty string, which
			// also gives 0.
			SunapocalypseModVariables.MapVariables.get(world).apocalypseTime = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("text:settime") ? ((EditBox) guistate.get("text:settime")).m_94155_() : "");
			SunapocalypseModVariables.MapVariables.get(world).syncData(world);
		} else {
			if (entity instanceof Player player && !player.f_19853_.m_5776_())
				player.m_5661_(Component.m_237113_("§cNo permission!§r"), false);
		}
	}
}
