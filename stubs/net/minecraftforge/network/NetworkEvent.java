// Forge stand-in.
package net.minecraftforge.network;

import java.util.Queue;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final ServerPlayer sender;
		private final Queue<Runnable> tasks;

		public Context(ServerPlayer sender, Queue<Runnable> tasks) {
			this.sender = sender;
			this.tasks = tasks;
		}

		public ServerPlayer getSender() {
			return sender;
		}

		/**
		 * Only queues the task and returns nothing, whereas Forge returns a future.
		 */
		public void enqueueWork(Runnable work) {
			tasks.add(work);
		}
	}
}
