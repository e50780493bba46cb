/*
 * Copies the number typed in the GUI's "text:norain" EditBox into the world's noRainTime and calls
 * syncData on the same MapVariables. If m_20310_(2) is false, nothing is stored, and a Player
 * whose level's m_5776_() is false gets a red chat message.
 */
package net.jallavo.sunapocalypse.procedures;

import java.util.HashMap;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class OptionsTimeNoRainApplyProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if (entity.m_20310_(2)) {
			// Any text Double.parseDouble rejects becomes 0, and so does a missing "text:norain"
			// key, which passes the empty string. For example, " 1200 " stores 1200.0.
			SunapocalypseModVariables.MapVariables.get(world).noRainTime = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("text:norain") ? ((EditBox) guistate.get("text:norain")).m_94155_() : "");
			SunapocalypseModVariables.MapVariables.get(world).syncData(world);
		} else {
			if (entity instanceof Player player && !player.f_19853_.m_5776_())
				player.m_5661_(Component.m_237113_("§cNo permission§r"), false);
		}
	}
}
