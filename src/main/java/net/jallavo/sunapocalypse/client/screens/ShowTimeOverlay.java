/*
 * Before each GUI render pass on the client, asks ShowTimeDisplayProcedure about the player and,
 * when it answers true, draws the text from GetApocalypseTimeProcedure for that player's level.
 */
package net.jallavo.sunapocalypse.client.screens;

import net.jallavo.sunapocalypse.procedures.GetApocalypseTimeProcedure;
import net.jallavo.sunapocalypse.procedures.ShowTimeDisplayProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws the apocalypse time near the HUD's top left corner while the player's showtime is on.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class ShowTimeOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		// Asked anew on every event, so a change to showtime shows on the next frame.
		if (ShowTimeDisplayProcedure.execute(entity))
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), GetApocalypseTimeProcedure.execute(entity.f_19853_), 6, 6, -1);
	}
}
