/*
 * Declares the mod's menu types in a DeferredRegister under the sunapocalypse namespace. Each
 * entry builds its MenuType with IForgeMenuType.create from a menu constructor reference, and
 * SunapocalypseModScreens later reads these entries to attach screens.
 */
package net.jallavo.sunapocalypse.init;

import net.jallavo.sunapocalypse.world.inventory.OprionsRequiredTime2GUIMenu;
import net.jallavo.sunapocalypse.world.inventory.OptionsAttempsGUIMenu;
import net.jallavo.sunapocalypse.world.inventory.OptionsGUIMenu;
import net.jallavo.sunapocalypse.world.inventory.OptionsRequiredTimeGUIMenu;
import net.jallavo.sunapocalypse.world.inventory.OptionsTimeGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SunapocalypseModMenus {
	/**
	 * Entries resolve through get() only after REGISTRY has been registered on the mod event bus
	 * and registration has run; calling get() earlier throws.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "sunapocalypse");
	/**
	 * The string is the registry id, kept as written, including oprions_required_time_2_gui.
	 * IForgeMenuType.create passes extra buffer data to the factory, so each menu class needs a
	 * constructor taking window id, inventory and that buffer.
	 */
	public static final RegistryObject<MenuType<OptionsGUIMenu>> OPTIONS_GUI = REGISTRY.register("options_gui", () -> IForgeMenuType.create(OptionsGUIMenu::new));
	public static final RegistryObject<MenuType<OptionsTimeGUIMenu>> OPTIONS_TIME_GUI = REGISTRY.register("options_time_gui", () -> IForgeMenuType.create(OptionsTimeGUIMenu::new));
	public static final RegistryObject<MenuType<OptionsAttempsGUIMenu>> OPTIONS_ATTEMPS_GUI = REGISTRY.register("options_attemps_gui", () -> IForgeMenuType.create(OptionsAttempsGUIMenu::new));
	public static final RegistryObject<MenuType<OptionsRequiredTimeGUIMenu>> OPTIONS_REQUIRED_TIME_GUI = REGISTRY.register("options_required_time_gui", () -> IForgeMenuType.create(OptionsRequiredTimeGUIMenu::new));
	public static final RegistryObject<MenuType<OprionsRequiredTime2GUIMenu>> OPRIONS_REQUIRED_TIME_2_GUI = REGISTRY.register("oprions_required_time_2_gui", () -> IForgeMenuType.create(OprionsRequiredTime2GUIMenu::new));
}
