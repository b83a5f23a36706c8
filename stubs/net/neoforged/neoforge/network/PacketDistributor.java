// Stand-in for NeoForge 20.4, not the real code: only the members Witchworks uses.
package net.neoforged.neoforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPlayPayloadHandler;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

/** SERVER sends from the client's player: the payload is written, read back by its reader and handed to its handler. */
public class PacketDistributor<T> {
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();
	private static final Map<ResourceLocation, Registration<?>> HANDLERS = new HashMap<>();

	private record Registration<T extends CustomPacketPayload>(FriendlyByteBuf.Reader<T> reader, IPlayPayloadHandler<T> handler) {
		void deliver(FriendlyByteBuf buf) {
			handler.handle(reader.apply(buf), new PlayPayloadContext(Runnable::run, Optional.of(Minecraft.getInstance().player)));
		}
	}

	/** The host's part: what RegisterPayloadHandlerEvent registered. */
	public static <T extends CustomPacketPayload> void register(ResourceLocation id, FriendlyByteBuf.Reader<T> reader, IPlayPayloadHandler<T> handler) {
		if (HANDLERS.put(id, new Registration<>(reader, handler)) != null)
			throw new IllegalStateException("Payload " + id + " is registered twice");
	}

	public PacketTarget noArg() {
		return new PacketTarget();
	}

	public static class PacketTarget {
		public void send(CustomPacketPayload... payloads) {
			for (CustomPacketPayload payload : payloads) {
				Registration<?> registration = HANDLERS.get(payload.id());
				if (registration == null)
					throw new IllegalStateException("No handler for payload " + payload.id());
				FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
				payload.write(buf);
				registration.deliver(buf);
			}
		}
	}
}
