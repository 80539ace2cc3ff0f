// Forge stand-in.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	private final List<ICapabilitySerializable<?>> capabilities;

	public AttachCapabilitiesEvent(T object, List<ICapabilitySerializable<?>> capabilities) {
		this.object = object;
		this.capabilities = capabilities;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilitySerializable<?> provider) {
		// The key is ignored here, whereas Forge rejects a key added twice.
		capabilities.add(provider);
	}
}
