/*
 * A network payload carrying a button index and block position from the annihilator page. It is
 * encoded as four ints, and handleData queues handleButtonAction with the context's player. That
 * action opens the enchantment menu for button 0 or the main menu for button 1 at the sent
 * position.
 */
package net.ixdevo.witchworks.network;

import net.ixdevo.witchworks.WitchworksMod;
import net.ixdevo.witchworks.init.WitchworksModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public record AnnihilatorPageButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Payload identifier returned by id(); registration and sending depend on it matching.
	 */
	public static final ResourceLocation ID = new ResourceLocation(WitchworksMod.MODID, "annihilator_page_buttons");

	/**
	 * The decode order (button, x, y, z) must mirror write exactly, because the buffer carries the
	 * ints with no field tags.
	 */
	public AnnihilatorPageButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	@Override
	public void write(final FriendlyByteBuf buffer) {
		buffer.writeInt(buttonID);
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
	}

	@Override
	public ResourceLocation id() {
		return ID;
	}

	public static void handleData(final AnnihilatorPageButtonMessage message, final PlayPayloadContext context) {
		// The handler runs through the context's work handler instead of directly in the network
		// callback.
		context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Any other button id matches no branch and does nothing.
		if (buttonID == 0)
			WitchworksModMenus.openMenu(entity, WitchworksModMenus.ENCHANTMENT_MENU.get(), new BlockPos(x, y, z));
		if (buttonID == 1)
			WitchworksModMenus.openMenu(entity, WitchworksModMenus.MAIN_MENU.get(), new BlockPos(x, y, z));
	}
}
