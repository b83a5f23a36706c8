/*
 * Lays nine slots of the held stack's item handler out as a 3 by 3 grid, columns at x 62, 80 and
 * 98 and rows at y 17, 35 and 53, above the player's inventory.
 */
package net.ixdevo.witchworks.world.inventory;

import net.ixdevo.witchworks.init.WitchworksModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.items.IItemHandler;

public class KeepBagGUIMenu extends ItemSlotsMenu {
	public KeepBagGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WitchworksModMenus.KEEP_BAG_GUI.get(), id, inv, extraData);
		// Reads the hand byte, so it must come after the position read in the super constructor.
		IItemHandler internal = heldItemHandler(extraData);
		addCustomSlot(internal, 0, 62, 17);
		addCustomSlot(internal, 1, 80, 17);
		addCustomSlot(internal, 2, 98, 17);
		addCustomSlot(internal, 3, 62, 35);
		addCustomSlot(internal, 4, 80, 35);
		addCustomSlot(internal, 5, 98, 35);
		addCustomSlot(internal, 6, 62, 53);
		addCustomSlot(internal, 7, 80, 53);
		addCustomSlot(internal, 8, 98, 53);
		// Added after the bag slots, since shift-click treats the first nine slots as the bag's.
		addPlayerSlots(inv, 84);
	}
}
