// Stand-in: see README.
package net.minecraftforge.fml.network.simple;

import java.util.*;
import java.util.function.*;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.*;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SimpleChannel {
	private final Map<Class<?>, Object[]> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// The index is ignored.
		messages.put(type, new Object[]{encoder, decoder, handler});
	}

	public void sendToServer(Object message) {
		// The sender comes from the current server, not from the network.
		deliver(message, ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v().get(0));
	}

	public void send(PacketDistributor.PacketTarget target, Object message) {
		// The target is ignored; the message is handled at once with a null sender.
		deliver(message, null);
	}

	private void deliver(Object message, ServerPlayerEntity sender) {
		Object[] codec = messages.get(message.getClass());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		((BiConsumer) codec[0]).accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		((BiConsumer) codec[2]).accept(((Function) codec[1]).apply(buffer), (Supplier) () -> context);
	}
}
