/*
 * Declares the mod under the id walking_system, registers its common and client configuration
 * specs when Forge constructs it, and owns the one network channel that every message class of the
 * mod joins through addNetworkMessage.
 */
package net.mcreator.walkingsystem;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.walkingsystem.configuration.WalkingSystemClientConfiguration;
import net.mcreator.walkingsystem.configuration.WalkingSystemCommonConfiguration;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("walking_system")
public class WalkingSystemMod {
	public static final String MODID = "walking_system";

	public WalkingSystemMod() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, WalkingSystemCommonConfiguration.SPEC);
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, WalkingSystemClientConfiguration.SPEC);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare against "1", so the two sides use this channel only when they
	 * report the same protocol string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids are handed out in call order starting at 0, so client and server must register the
		// same messages in the same order, or a packet is decoded as the wrong type.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
