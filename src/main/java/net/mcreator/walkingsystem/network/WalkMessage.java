/*
 * Carries a key event from one side to the other as two ints. The decoding constructor reads the
 * ints in the same order that buffer writes them. The handler moves the work to the main thread.
 * There it runs the press procedure for type 0 or the release procedure for type 1 on the player
 * that the context gives as sender. The class adds itself to the mod channel during common setup.
 */
package net.mcreator.walkingsystem.network;

import java.util.function.Supplier;

import net.mcreator.walkingsystem.WalkingSystemMod;
import net.mcreator.walkingsystem.procedures.WalkOnKeyPressedProcedure;
import net.mcreator.walkingsystem.procedures.WalkOnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WalkMessage {
	int type, pressedms;

	public WalkMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public WalkMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(WalkMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(WalkMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the lambda on the game's main thread, not on the network thread that
		// decoded the packet.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		// Types other than 0 and 1 fail both checks and do nothing.
		if (type == 0) {
			WalkOnKeyPressedProcedure.execute(world, entity);
		}
		if (type == 1) {
			WalkOnKeyReleasedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WalkingSystemMod.addNetworkMessage(WalkMessage.class, WalkMessage::buffer, WalkMessage::new, WalkMessage::handler);
	}
}
