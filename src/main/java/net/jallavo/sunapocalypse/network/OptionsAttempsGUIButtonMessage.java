/*
 * Sends a button press from the OptionsAttempsGUI screen to the server as four ints: button id, x,
 * y, z, in one fixed order for both writing and reading. handler defers the work to the main
 * thread with the sender as the player. handleButtonAction then runs one of three procedures, each
 * given the level, the player and the menu's guistate map. The class registers itself at common
 * setup.
 */
package net.jallavo.sunapocalypse.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.jallavo.sunapocalypse.SunapocalypseMod;
import net.jallavo.sunapocalypse.procedures.OptionTimesSnowApplyProcedure;
import net.jallavo.sunapocalypse.procedures.OptionsAttempsSetGrassProcedure;
import net.jallavo.sunapocalypse.procedures.OptionsAttempsSetLeavesProcedure;
import net.jallavo.sunapocalypse.world.inventory.OptionsAttempsGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A click on a button of the OptionsAttempsGUI screen. The server runs that button's action for the player
 * who sent it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OptionsAttempsGUIButtonMessage {
	/**
	 * buttonID alone picks the branch; ids 0, 1 and 2 are handled and any other value is ignored.
	 */
	private final int buttonID, x, y, z;

	public OptionsAttempsGUIButtonMessage(FriendlyByteBuf buffer) {
		// Reads the ints in the same order that buffer wrote them.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public OptionsAttempsGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(OptionsAttempsGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(OptionsAttempsGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued rather than run here, so the procedure runs on the main thread and not on the
		// thread that received the packet.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// Accessed through the class, so one map is shared by every player; all three branches get
		// it.
		HashMap guistate = OptionsAttempsGUIMenu.guistate;
		if (buttonID == 0) {
			OptionsAttempsSetGrassProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 1) {
			OptionsAttempsSetLeavesProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 2) {
			OptionTimesSnowApplyProcedure.execute(world, entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The order of this call relative to the other addNetworkMessage calls sets the id both
		// sides must agree on.
		SunapocalypseMod.addNetworkMessage(OptionsAttempsGUIButtonMessage.class, OptionsAttempsGUIButtonMessage::buffer, OptionsAttempsGUIButtonMessage::new, OptionsAttempsGUIButtonMessage::handler);
	}
}
