/*
 * Handles the index screen that leads to individual pages: the server receives a button id plus a
 * block position and opens the menu that id selects. Work is queued onto the main work thread and
 * skipped if the chunk at the position is not loaded. A switch maps ids 0 to 8 to menu types, and
 * any other id opens nothing.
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

public record RuinsMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation(WitchworksMod.MODID, "ruins_menu_buttons");

	/**
	 * Decodes in the same order write encodes, four ints, so any change to the field list must
	 * update both.
	 */
	public RuinsMenuButtonMessage(FriendlyByteBuf buffer) {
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

	public static void handleData(final RuinsMenuButtonMessage message, final PlayPayloadContext context) {
		// submitAsync moves the menu opening off the network thread onto the game's work thread.
		context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Each id maps to exactly one menu, for example 2 gives MAIN_MENU and 7 gives
		// RELIQUARY_PAGE.
		MenuType<?> menu = switch (buttonID) {
			case 0 -> WitchworksModMenus.VEX_GUARD_PAGE.get();
			case 1 -> WitchworksModMenus.DIS_SOIL_PAGE.get();
			case 2 -> WitchworksModMenus.MAIN_MENU.get();
			case 3 -> WitchworksModMenus.SUN_MOON_EYE_PAGE.get();
			case 4 -> WitchworksModMenus.SEALED_STONE_PAGE.get();
			case 5 -> WitchworksModMenus.FRAGMENT_PAGE.get();
			case 6 -> WitchworksModMenus.IDOL_PAGE.get();
			case 7 -> WitchworksModMenus.RELIQUARY_PAGE.get();
			case 8 -> WitchworksModMenus.ELDER_TABLETS_PAGE.get();
			// Unknown ids, including negatives and anything above 8, become null.
			default -> null;
		};
		// The null check turns an unmatched id into a no-op instead of passing null to openMenu.
		if (menu != null)
			WitchworksModMenus.openMenu(entity, menu, new BlockPos(x, y, z));
	}
}
