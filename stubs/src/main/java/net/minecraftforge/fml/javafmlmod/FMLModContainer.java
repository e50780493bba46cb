// Stand-in for the host: finds each mod by its META-INF/mods.toml, constructs its @Mod class,
// registers its @Mod.EventBusSubscriber classes, then runs the loading stages in order.
package net.minecraftforge.fml.javafmlmod;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.locale.Language;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.RegisterEvent;

public class FMLModContainer {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

	public static List<String> loadMods() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<String> modIds = new ArrayList<>();
		List<IEventBus> modBuses = new ArrayList<>();
		for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Matcher modId;
			try (InputStream in = toml.openStream()) {
				modId = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
			// Only the first modId is read; Forge reads every [[mods]] entry of a mods.toml.
			if (!modId.find())
				throw new IllegalStateException("No modId in " + toml);
			try (InputStream lang = loader.getResourceAsStream("assets/" + modId.group(1) + "/lang/en_us.json")) {
				if (lang != null)
					Language.load(lang);
			}
			IEventBus modBus = new EventBus();
			List<Class<?>> classes = classesBeside(toml, loader);
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId.group(1))) {
					FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
					type.getConstructor().newInstance();
				}
			}
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// Registers as if on the client and ignores the modid attribute; Forge checks both
				// the running side and the modid.
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			modIds.add(modId.group(1));
			modBuses.add(modBus);
		}
		// Posted once per bus here; Forge posts RegisterEvent once for each registry.
		modBuses.forEach(bus -> bus.post(new RegisterEvent()));
		modBuses.forEach(bus -> bus.post(new RegisterCapabilitiesEvent()));
		runStage(modBuses, new FMLCommonSetupEvent());
		runStage(modBuses, new FMLClientSetupEvent());
		return modIds;
	}

	private static void runStage(List<IEventBus> modBuses, ParallelDispatchEvent stage) {
		modBuses.forEach(bus -> bus.post(stage));
		stage.runEnqueuedWork();
	}

	private static List<Class<?>> classesBeside(URL toml, ClassLoader loader) throws Exception {
		URI uri = toml.toURI();
		if (uri.getScheme().equals("jar"))
			FileSystems.newFileSystem(uri, Map.of());
		Path root = Paths.get(uri).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList())
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader));
		}
		return classes;
	}
}
