// Stand-in: see README.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.*;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayerEntity sender;

		public Context(ServerPlayerEntity sender) {
			this.sender = sender;
		}

		/**
		 * Runs work at once on the caller's thread.
		 */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public ServerPlayerEntity getSender() {
			return sender;
		}
	}
}
