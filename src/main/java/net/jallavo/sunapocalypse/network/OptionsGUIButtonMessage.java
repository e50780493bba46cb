/*
 * Sends a press on the OptionsGUI screen to the server. Each of its three buttons opens another
 * options menu: 0 opens OptionsTimeGUI, 1 opens OptionsAttempsGUI and 2 opens
 * OptionsRequiredTimeGUI. The message holds four ints, written and read as button id, x, y, z.
 * handler queues the action on the main thread with the sending player.
 */
package net.jallavo.sunapocalypse.network;

import java.util.function.Supplier;

import net.jallavo.sunapocalypse.SunapocalypseMod;
import net.jallavo.sunapocalypse.procedures.OpenOptionsAttempsGUIProcedure;
import net.jallavo.sunapocalypse.procedures.OpenOptionsRequiredTimeGUIProcedure;
import net.jallavo.sunapocalypse.procedures.OpenOptionsTimeGUIProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A click on a button of the OptionsGUI screen. The server runs that button's action for the player
 * who sent it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OptionsGUIButtonMessage {
	/**
	 * buttonID selects one of ids 0 to 2; other values do nothing.
	 */
	private final int buttonID, x, y, z;

	public OptionsGUIButtonMessage(FriendlyByteBuf buffer) {
		// Read order matches the writes in buffer.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public OptionsGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(OptionsGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(OptionsGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The queued work runs on the main thread, where opening a menu for the player is allowed.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// No level or guistate is read, because each branch only needs the player to open a menu.
		if (buttonID == 0) {
			OpenOptionsTimeGUIProcedure.execute(entity);
		}
		if (buttonID == 1) {
			OpenOptionsAttempsGUIProcedure.execute(entity);
		}
		if (buttonID == 2) {
			OpenOptionsRequiredTimeGUIProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// This call's position among the other registrations fixes the message id.
		SunapocalypseMod.addNetworkMessage(OptionsGUIButtonMessage.class, OptionsGUIButtonMessage::buffer, OptionsGUIButtonMessage::new, OptionsGUIButtonMessage::handler);
	}
}
