// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final Map<String, T> registry;
	private final String modId;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(Map<String, T> registry, String modId) {
		this.registry = registry;
		this.modId = modId;
	}

	public static <T> DeferredRegister<T> create(Map<String, T> registry, String modId) {
		return new DeferredRegister<>(registry, modId);
	}

	public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
		// A repeated name is not rejected as in Forge; its later value overwrites the earlier one
		// in the registry map.
		RegistryObject<T> object = new RegistryObject<>(modId + ":" + name);
		entries.put(object, supplier);
		return object;
	}

	// Forge fills registries when the mod bus posts their event; here, when the register joins the bus.
	public void register(IEventBus bus) {
		entries.forEach((object, supplier) -> registry.put(object.id, object.value = supplier.get()));
	}
}
