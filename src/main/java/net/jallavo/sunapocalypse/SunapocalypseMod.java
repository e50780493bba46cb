/*
 * Registers the mod's menu registry on the mod event bus when the mod is built, and owns the one
 * network channel that the message classes shown here are sent through. Each message class calls
 * addNetworkMessage during common setup and gets the next numeric id.
 */
package net.jallavo.sunapocalypse;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.jallavo.sunapocalypse.init.SunapocalypseModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("sunapocalypse")
public class SunapocalypseMod {
	public static final String MODID = "sunapocalypse";
	/**
	 * Both the client and server checks compare against this string with equals, so changing it
	 * makes sides with different values refuse each other's channel.
	 */
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next id to hand out; client and server must register the same messages in the same order so
	 * that an id decodes to the same class on each side.
	 */
	private static int messageID = 0;

	public SunapocalypseMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SunapocalypseModMenus.REGISTRY.register(bus);
	}

	/**
	 * Each message class calls this at common setup; ids follow the order of the calls.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
