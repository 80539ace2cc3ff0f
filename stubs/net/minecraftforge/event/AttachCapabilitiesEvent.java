// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	private final Map<ResourceLocation, ICapabilitySerializable<?>> capabilities;

	public AttachCapabilitiesEvent(T object, Map<ResourceLocation, ICapabilitySerializable<?>> capabilities) {
		this.object = object;
		this.capabilities = capabilities;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilitySerializable<?> provider) {
		capabilities.put(key, provider);
	}
}
