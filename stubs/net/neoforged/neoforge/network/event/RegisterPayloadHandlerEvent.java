// Stand-in for NeoForge 20.4, not the real code: only the members Witchworks uses.
package net.neoforged.neoforge.network.event;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPlayPayloadHandler;
import net.neoforged.neoforge.network.registration.IPayloadRegistrar;

/**
 * Mod-bus event giving a registrar that files play payloads of one namespace with the distributor.
 */
public class RegisterPayloadHandlerEvent extends Event implements IModBusEvent {
	public IPayloadRegistrar registrar(String namespace) {
		return new IPayloadRegistrar() {
			@Override
			public <T extends CustomPacketPayload> IPayloadRegistrar play(ResourceLocation id, FriendlyByteBuf.Reader<T> reader, IPlayPayloadHandler<T> handler) {
				if (!id.getNamespace().equals(namespace))
					throw new IllegalArgumentException("Payload " + id + " is not in namespace " + namespace);
				PacketDistributor.register(id, reader, handler);
				return this;
			}
		};
	}
}
