/*
 * Carries a numbered button press plus a block position as four ints and, when handled, opens the
 * menu picked by that number for the sending player at the same position. The buffer constructor
 * reads the fields in the order write stores them. handleData defers handleButtonAction to the
 * context's work handler, and the action does nothing when the chunk at the position is not
 * loaded.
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

public record WandMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation(WitchworksMod.MODID, "wand_menu_buttons");

	public WandMenuButtonMessage(FriendlyByteBuf buffer) {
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

	public static void handleData(final WandMenuButtonMessage message, final PlayPayloadContext context) {
		// context.player() is an Optional, so get() throws if the context has no player.
		context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Maps button numbers 0 to 12 to menu types, for example 3 gives the ignition wand page
		// and 12 the frost wand page; any other number yields null.
		MenuType<?> menu = switch (buttonID) {
			case 0 -> WitchworksModMenus.WITCH_STAR_PAGE.get();
			case 1 -> WitchworksModMenus.WAND_BASICS_PAGE.get();
			case 2 -> WitchworksModMenus.MAIN_MENU.get();
			case 3 -> WitchworksModMenus.IGNITION_WAND_PAGE.get();
			case 4 -> WitchworksModMenus.WARP_WAND_PAGE.get();
			case 5 -> WitchworksModMenus.LUMINOUS_WAND_PAGE.get();
			case 6 -> WitchworksModMenus.DESTRUCTION_WAND_PAGE.get();
			case 7 -> WitchworksModMenus.GROWTH_WAND_PAGE.get();
			case 8 -> WitchworksModMenus.THUNDERBOLT_WAND.get();
			case 9 -> WitchworksModMenus.MINER_WAND_PAGE.get();
			case 10 -> WitchworksModMenus.HUTTER_WAND_PAGE.get();
			case 11 -> WitchworksModMenus.TOXIC_WAND_PAGE.get();
			case 12 -> WitchworksModMenus.FROST_WAND_PAGE.get();
			default -> null;
		};
		// The null check turns an unknown button number into a no-op instead of opening a null
		// menu type.
		if (menu != null)
			WitchworksModMenus.openMenu(entity, menu, new BlockPos(x, y, z));
	}
}
