// Stand-in for the host: the registries the mod fills.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;

public class ForgeRegistries {
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>();

	private static class ForgeRegistry<V> implements IForgeRegistry<V> {
		private final Map<String, V> values = new LinkedHashMap<>();

		@Override
		public void register(ResourceLocation key, V value) {
			// Forge accepts register only during RegisterEvent; this stub accepts it anytime.
			if (values.putIfAbsent(key.toString(), value) != null)
				throw new IllegalStateException("Duplicate registration " + key);
		}

		@Override
		public Collection<V> getValues() {
			return values.values();
		}
	}
}
