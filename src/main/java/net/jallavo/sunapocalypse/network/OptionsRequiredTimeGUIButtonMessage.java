/*
 * Sends a button press from the OptionsRequiredTimeGUI screen to the server as four ints in the
 * order button id, x, y, z. handler queues handleButtonAction on the main thread for the sending
 * player. Ids 0 to 4 each run a procedure that gets the level, the player and the menu's shared
 * guistate map. Id 5 moves the player on to the OprionsRequiredTime2GUI menu. The class registers
 * itself during common setup.
 */
package net.jallavo.sunapocalypse.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.jallavo.sunapocalypse.SunapocalypseMod;
import net.jallavo.sunapocalypse.procedures.OpenOprionsRequiredTime2GUIProcedure;
import net.jallavo.sunapocalypse.procedures.OptionsRequiredTimeGrassProcedure;
import net.jallavo.sunapocalypse.procedures.OptionsRequiredTimeLeavesBurnProcedure;
import net.jallavo.sunapocalypse.procedures.OptionsRequiredTimeLeavesProcedure;
import net.jallavo.sunapocalypse.procedures.OptionsRequiredTimeMobsBurningProcedure;
import net.jallavo.sunapocalypse.procedures.OptionsRequiredTimeWaterProcedure;
import net.jallavo.sunapocalypse.world.inventory.OptionsRequiredTimeGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A click on a button of the OptionsRequiredTimeGUI screen. The server runs that button's action for the player
 * who sent it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OptionsRequiredTimeGUIButtonMessage {
	/**
	 * Only buttonID decides the action; values outside 0 to 5 fall through every test and change
	 * nothing.
	 */
	private final int buttonID, x, y, z;

	public OptionsRequiredTimeGUIButtonMessage(FriendlyByteBuf buffer) {
		// Must read in the same order that buffer writes, or the fields would swap.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public OptionsRequiredTimeGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(OptionsRequiredTimeGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(OptionsRequiredTimeGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is the player who sent the packet; the lambda runs later on the main thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		// The packet is marked handled straight away, before the queued work has run.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// Read through the class, so one map is shared by all players on this side; branches 0 to
		// 4 receive it.
		HashMap guistate = OptionsRequiredTimeGUIMenu.guistate;
		// The ids are distinct, so at most one of these if tests matches for a given message.
		if (buttonID == 0) {
			OptionsRequiredTimeGrassProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 1) {
			OptionsRequiredTimeLeavesProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 2) {
			OptionsRequiredTimeLeavesBurnProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 3) {
			OptionsRequiredTimeWaterProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 4) {
			OptionsRequiredTimeMobsBurningProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 5) {
			// Button 5 needs only the player, because it just opens the second page's menu.
			OpenOprionsRequiredTime2GUIProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The order of this call among the registrations sets this message's id.
		SunapocalypseMod.addNetworkMessage(OptionsRequiredTimeGUIButtonMessage.class, OptionsRequiredTimeGUIButtonMessage::buffer, OptionsRequiredTimeGUIButtonMessage::new, OptionsRequiredTimeGUIButtonMessage::handler);
	}
}
