/*
 * Sends a button press from the OprionsRequiredTime2GUI screen to the server as four ints: button
 * id, then x, y and z, written by buffer and read back in the same order by the buffer
 * constructor. handler queues handleButtonAction with the sending player. That method picks a
 * procedure by id and gives most of them the player's level and the menu class's guistate map.
 * registerMessage enrolls the class at common setup, so its id depends on call order.
 */
package net.jallavo.sunapocalypse.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.jallavo.sunapocalypse.SunapocalypseMod;
import net.jallavo.sunapocalypse.procedures.OpenOptionsRequiredTimeGUIProcedure;
import net.jallavo.sunapocalypse.procedures.OprionsRequiredTime2MobsRadiationProcedure;
import net.jallavo.sunapocalypse.procedures.OptionTimeSnowApplyProcedure;
import net.jallavo.sunapocalypse.procedures.OptionsRequiredTime2GravityProcedure;
import net.jallavo.sunapocalypse.procedures.OptionsTimeNoRainApplyProcedure;
import net.jallavo.sunapocalypse.world.inventory.OprionsRequiredTime2GUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A click on a button of the OprionsRequiredTime2GUI screen. The server runs that button's action for the player
 * who sent it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OprionsRequiredTime2GUIButtonMessage {
	/**
	 * Only buttonID picks the action; any value other than 0 to 4 matches no branch and does
	 * nothing.
	 */
	private final int buttonID, x, y, z;

	public OprionsRequiredTime2GUIButtonMessage(FriendlyByteBuf buffer) {
		// Reads in the same order that buffer writes; if only one of the two orders changed, the
		// four fields would come back in the wrong places.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public OprionsRequiredTime2GUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(OprionsRequiredTime2GUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(OprionsRequiredTime2GUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is the player whose client sent the packet, so the action applies to whoever
		// clicked. The lambda runs later on the main thread, where the level may be changed.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// It is read through the class, so every player on this side shares one map. Buttons 0, 2,
		// 3 and 4 receive it.
		HashMap guistate = OprionsRequiredTime2GUIMenu.guistate;
		// These are separate if tests, but the ids differ, so at most one branch runs per message.
		if (buttonID == 0) {
			OprionsRequiredTime2MobsRadiationProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 1) {
			// Button 1 takes only the player and switches them to the OptionsRequiredTimeGUI menu.
			OpenOptionsRequiredTimeGUIProcedure.execute(entity);
		}
		if (buttonID == 2) {
			OptionsRequiredTime2GravityProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 3) {
			OptionsTimeNoRainApplyProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 4) {
			OptionTimeSnowApplyProcedure.execute(world, entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs once at common setup; where this call falls among the other addNetworkMessage calls
		// fixes this message's id.
		SunapocalypseMod.addNetworkMessage(OprionsRequiredTime2GUIButtonMessage.class, OprionsRequiredTime2GUIButtonMessage::buffer, OprionsRequiredTime2GUIButtonMessage::new, OprionsRequiredTime2GUIButtonMessage::handler);
	}
}
