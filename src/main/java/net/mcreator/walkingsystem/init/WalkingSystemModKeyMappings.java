/*
 * Defines the walk key mapping and registers it on the client. A client tick listener polls it,
 * and the mapping turns each press and release edge into a WalkMessage. Each message goes to the
 * server and is also applied locally through pressAction. Type 0 marks a press with a duration of
 * 0, and type 1 marks a release with the held time in milliseconds measured from WALK_LASTPRESS.
 */
package net.mcreator.walkingsystem.init;

import net.mcreator.walkingsystem.WalkingSystemMod;
import net.mcreator.walkingsystem.network.WalkMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WalkingSystemModKeyMappings {
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(WALK);
	}

	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Polls the mapping only while this client field is null, so no edges are produced
			// otherwise.
			if (Minecraft.m_91087_().f_91080_ == null) {
				WALK.m_90859_();
			}
		}
	}

	/**
	 * The number 86 is passed as the default key code, and the translation keys name the mapping
	 * and its movement category.
	 */
	public static final KeyMapping WALK = new KeyMapping("key.walking_system.walk", 86, "key.categories.movement") {
		// Remembers the previous state so that only transitions send messages, not every repeated
		// call with the same value.
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Rising edge: sends type 0 with dt 0 and stamps the press time.
			if (isDownOld != isDown && isDown) {
				int dt = 0;
				WalkingSystemMod.PACKET_HANDLER.sendToServer(new WalkMessage(0, dt));
				WalkMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, dt);
				WALK_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Falling edge: if the key went down at 10000 ms and came up at 10350 ms, dt is
				// 350. The difference is cast to int, so it stays valid for holds under about 24
				// days.
				int dt = (int) (System.currentTimeMillis() - WALK_LASTPRESS);
				WalkingSystemMod.PACKET_HANDLER.sendToServer(new WalkMessage(1, dt));
				WalkMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Shared press timestamp; 0 until the first press.
	 */
	private static long WALK_LASTPRESS = 0;
}
