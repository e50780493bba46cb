/*
 * Pairs each menu type from SunapocalypseModMenus with its screen constructor during client setup,
 * so opening one of those five menus on the client builds the matching screen.
 */
package net.jallavo.sunapocalypse.init;

import net.jallavo.sunapocalypse.client.gui.OprionsRequiredTime2GUIScreen;
import net.jallavo.sunapocalypse.client.gui.OptionsAttempsGUIScreen;
import net.jallavo.sunapocalypse.client.gui.OptionsGUIScreen;
import net.jallavo.sunapocalypse.client.gui.OptionsRequiredTimeGUIScreen;
import net.jallavo.sunapocalypse.client.gui.OptionsTimeGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Listens on the mod bus and only on the client distribution, so the screen classes are not
 * touched on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SunapocalypseModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers may run off the main thread, and enqueueWork defers these
		// registrations to run on it. get() succeeds here because registry events finish before
		// setup events fire.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(SunapocalypseModMenus.OPTIONS_GUI.get(), OptionsGUIScreen::new);
			MenuScreens.m_96206_(SunapocalypseModMenus.OPTIONS_TIME_GUI.get(), OptionsTimeGUIScreen::new);
			MenuScreens.m_96206_(SunapocalypseModMenus.OPTIONS_ATTEMPS_GUI.get(), OptionsAttempsGUIScreen::new);
			MenuScreens.m_96206_(SunapocalypseModMenus.OPTIONS_REQUIRED_TIME_GUI.get(), OptionsRequiredTimeGUIScreen::new);
			MenuScreens.m_96206_(SunapocalypseModMenus.OPRIONS_REQUIRED_TIME_2_GUI.get(), OprionsRequiredTime2GUIScreen::new);
		});
	}
}
