// Forge stand-in.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

// Each message is encoded, decoded again and handed to the other side's handler.
public class SimpleChannel {
	private final Map<Class<?>, BiConsumer<Object, NetworkEvent.Context>> messages = new HashMap<>();

	/**
	 * The id is ignored and messages are keyed by class, so registering one class twice keeps the
	 * later handler.
	 */
	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, (message, context) -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
			encoder.accept(type.cast(message), buffer);
			handler.accept(decoder.apply(buffer), () -> context);
		});
	}

	public void sendToServer(Object message) {
		Minecraft client = Minecraft.m_91087_();
		messages.get(message.getClass()).accept(message, new NetworkEvent.Context(client.server.player(client.f_91074_.name), client.server.tasks));
	}

	public void send(PacketDistributor.PacketTarget target, Object message) {
		Minecraft client = Minecraft.m_91087_();
		// With no network, a message for any other named player is dropped, since only the local
		// client is reached.
		if (target.player() == null || target.player().name.equals(client.f_91074_.name))
			messages.get(message.getClass()).accept(message, new NetworkEvent.Context(null, client.tasks));
	}
}
