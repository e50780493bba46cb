/*
 * Opens the OptionsAttempsGUI menu for a player through NetworkHooks.openScreen. The server builds
 * the menu from the anonymous MenuProvider, and the client opens the matching screen. The player's
 * block position is passed to openScreen and also written into the buffer for the menu
 * constructor, so both sides start from the same position.
 */
package net.jallavo.sunapocalypse.procedures;

import io.netty.buffer.Unpooled;

import net.jallavo.sunapocalypse.world.inventory.OptionsAttempsGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkHooks;

public class OpenOptionsAttempsGUIProcedure {
	public static void execute(Entity entity) {
		// Only the server opens a menu, at the player's position; on a client this does nothing.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = _ent.m_20183_();
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("OptionsAttempsGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// This menu gets a new buffer holding only _bpos, matching what openScreen
					// sends to the client.
					return new OptionsAttempsGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
