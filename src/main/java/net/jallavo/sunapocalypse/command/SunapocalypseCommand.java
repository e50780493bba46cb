package net.jallavo.sunapocalypse.command;

import net.jallavo.sunapocalypse.procedures.OpenOptionsGUIProcedure;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /sunapocalypse opens the options screen for any player; the screen itself shows its other
 * rows only to players with permission.
 */
@Mod.EventBusSubscriber
public class SunapocalypseCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("sunapocalypse").executes(arguments -> {
			OpenOptionsGUIProcedure.execute(arguments.getSource().m_81373_());
			return 0;
		}));
	}
}
