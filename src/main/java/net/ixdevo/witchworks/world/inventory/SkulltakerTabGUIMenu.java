/*
 * Builds a menu with five slots over a handler taken from the held item, then adds the player's
 * inventory slots.
 */
package net.ixdevo.witchworks.world.inventory;

import net.ixdevo.witchworks.init.WitchworksModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.items.IItemHandler;

public class SkulltakerTabGUIMenu extends ItemSlotsMenu {
	public SkulltakerTabGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WitchworksModMenus.SKULLTAKER_TAB_GUI.get(), id, inv, extraData);
		// The superclass already received this buffer, so any reads it made come before this
		// call's reads.
		IItemHandler internal = heldItemHandler(extraData);
		addCustomSlot(internal, 0, 52, 43);
		addCustomSlot(internal, 1, 16, 79);
		addCustomSlot(internal, 2, 88, 79);
		addCustomSlot(internal, 3, 52, 115);
		// Index 4 is added last but sits in the middle of the other four: x 52 lies between 16 and
		// 88, and y 79 between 43 and 115.
		addCustomSlot(internal, 4, 52, 79);
		addPlayerSlots(inv, 154);
	}
}
