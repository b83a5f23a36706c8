/*
 * Gives the block entity at the menu's position one slot at (79, 48), above the player's inventory
 * from y 129.
 */
package net.ixdevo.witchworks.world.inventory;

import java.util.HashMap;

import net.ixdevo.witchworks.init.WitchworksModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.items.IItemHandler;

public class MenderGUIMenu extends ItemSlotsMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public MenderGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WitchworksModMenus.MENDER_GUI.get(), id, inv, extraData);
		// Uses the block's handler, so no hand byte is read from the buffer.
		IItemHandler internal = blockItemHandler();
		addCustomSlot(internal, 0, 79, 48);
		addPlayerSlots(inv, 129);
	}
}
