/*
 * Receives presses from the broom menu screen, each an index and a block position, and on the
 * server opens one of thirteen menus mapped from the index. The decoded record goes through
 * handleData, which queues handleButtonAction. That method checks the chunk at the position,
 * resolves the index with a switch and opens the result there.
 */
package net.ixdevo.witchworks.network;

import net.ixdevo.witchworks.WitchworksMod;
import net.ixdevo.witchworks.init.WitchworksModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public record BroomMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation(WitchworksMod.MODID, "broom_menu_buttons");

	/**
	 * Reads four ints in write's order, buttonID, x, y, z; a change to one side needs the same
	 * change on the other.
	 */
	public BroomMenuButtonMessage(FriendlyByteBuf buffer) {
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

	public static void handleData(final BroomMenuButtonMessage message, final PlayPayloadContext context) {
		context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Indices 0 to 12 each name one menu; for instance, 4 resolves to BIRCH_BROOM_PAGE and 10
		// to OAK_BROOM_PAGE.
		MenuType<?> menu = switch (buttonID) {
			case 0 -> WitchworksModMenus.BROOM_FIT_PAGE.get();
			case 1 -> WitchworksModMenus.BROOM_BASICS.get();
			case 2 -> WitchworksModMenus.MAIN_MENU.get();
			case 3 -> WitchworksModMenus.ACACIA_BROOM_PAGE.get();
			case 4 -> WitchworksModMenus.BIRCH_BROOM_PAGE.get();
			case 5 -> WitchworksModMenus.CHERRY_BROOM_PAGE.get();
			case 6 -> WitchworksModMenus.CRIMSON_BROOM_PAGE.get();
			case 7 -> WitchworksModMenus.DARK_OAK_BROOM_PAGE.get();
			case 8 -> WitchworksModMenus.JUNGLE_BROOM_PAGE.get();
			case 9 -> WitchworksModMenus.MANGROVE_BROOM_PAGE.get();
			case 10 -> WitchworksModMenus.OAK_BROOM_PAGE.get();
			case 11 -> WitchworksModMenus.SPRUCE_BROOM_PAGE.get();
			case 12 -> WitchworksModMenus.WARPED_BROOM_PAGE.get();
			// Any index outside 0 to 12, such as 13 or -1, yields null.
			default -> null;
		};
		// The null check turns an unknown index into a no-op instead of passing null to openMenu.
		if (menu != null)
			WitchworksModMenus.openMenu(entity, menu, new BlockPos(x, y, z));
	}
}
