// Stand-in for the host: the integrated server, with one overworld, its commands and one player.
package net.minecraft.server;

import java.io.File;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftServer {
	public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
	private final ServerLevel overworld;
	public final ServerPlayer player;

	public MinecraftServer(File worldFolder) {
		// Commands register once here, while Minecraft posts this event again on each data reload.
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
		overworld = new ServerLevel(this, new DimensionDataStorage(new File(worldFolder, "data")));
		player = new ServerPlayer(overworld);
	}

	public ServerLevel m_129783_() {
		return overworld;
	}
}
