// Stand-in for the host: the launcher. It loads the mods on the class path, starts the world in
// the folder given as its argument with one player, and plays that player from standard input,
// one action a line. The end of input ends the game and saves the world.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static void main(String[] args) throws Exception {
		List<String> mods = FMLModContainer.loadMods();
		System.out.println("loaded " + mods + ": " + ForgeRegistries.MENU_TYPES.getValues().size() + " menu types, " + MenuScreens.count() + " screens, "
				+ NetworkRegistry.CHANNELS.stream().mapToInt(SimpleChannel::size).sum() + " messages, capabilities " + CapabilityManager.registered());
		// Takes a bare world folder as its only argument, unlike Minecraft's launcher, which reads
		// named options.
		MinecraftServer server = new MinecraftServer(new File(args.length > 0 ? args[0] : "world"));
		Minecraft minecraft = new Minecraft(server);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server.player));
		SimpleChannel.deliver();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			System.out.println("> " + line);
			try {
				act(line.trim(), server, minecraft);
			} catch (CommandSyntaxException | NumberFormatException | IndexOutOfBoundsException e) {
				System.out.println("cannot do that: " + e.getMessage());
			}
			SimpleChannel.deliver();
		}
		server.m_129783_().m_8895_().m_78151_();
		System.out.println("world saved");
	}

	private static void act(String line, MinecraftServer server, Minecraft minecraft) throws CommandSyntaxException {
		String[] words = line.split(" ");
		Screen screen = minecraft.f_91080_;
		ServerLevel level = server.m_129783_();
		if (line.startsWith("/")) {
			server.commands.execute(line.substring(1), new CommandSourceStack(server.player));
			return;
		}
		switch (words[0]) {
			case "op", "deop" -> server.player.permissionLevel = minecraft.f_91074_.permissionLevel = words[0].equals("op") ? 4 : 0;
			case "click" -> {
				if (screen != null)
					screen.m_6375_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
			}
			case "type" -> {
				for (char c : line.substring(5).toCharArray())
					if (screen != null)
						screen.m_5534_(c, 0);
			}
			case "key" -> {
				if (screen != null)
					screen.m_7933_(Integer.parseInt(words[1]), 0, 0);
			}
			case "render" -> render(minecraft);
			case "tick" -> {
				for (int i = Integer.parseInt(words[1]); i > 0; i--)
					tick(level, minecraft);
			}
			case "time" -> level.m_8615_(Long.parseLong(words[1]));
			case "block" -> level.setBlock(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
			default -> System.out.println("unknown action; try /command, op, deop, click X Y, type TEXT, key N, render, tick N, time N, block X Y Z");
		}
	}

	private static void render(Minecraft minecraft) {
		if (minecraft.f_91080_ != null) {
			System.out.println("screen " + minecraft.f_91080_.getClass().getSimpleName());
			minecraft.f_91080_.m_86412_(new PoseStack(), -1, -1, 0);
		} else {
			System.out.println("hud");
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new PoseStack()));
		}
	}

	private static void tick(ServerLevel level, Minecraft minecraft) {
		level.m_8615_(level.m_8044_() + 1);
		for (Level side : List.of(level, minecraft.f_91073_))
			for (Entity entity : List.copyOf(side.entities))
				if (entity instanceof LivingEntity living && living.m_6084_())
					MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_86600_();
		SimpleChannel.deliver();
	}
}
