// Stand-in for the host: one capability per type name.
package net.minecraftforge.common.capabilities;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new TreeMap<>();

	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return get(type.getType());
	}

	@SuppressWarnings("unchecked")
	static <T> Capability<T> get(String name) {
		return (Capability<T>) CAPABILITIES.computeIfAbsent(name, Capability::new);
	}

	/**
	 * registered has no counterpart in Forge's CapabilityManager.
	 */
	public static List<String> registered() {
		return CAPABILITIES.values().stream().filter(Capability::isRegistered).map(Capability::getName).toList();
	}
}
