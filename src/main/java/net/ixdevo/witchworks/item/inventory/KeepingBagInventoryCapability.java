/*
 * An ItemStackHandler with nine slots; valid slot indices are 0 to 8.
 */
package net.ixdevo.witchworks.item.inventory;

import net.neoforged.neoforge.items.ItemStackHandler;

public class KeepingBagInventoryCapability extends ItemStackHandler {
	public KeepingBagInventoryCapability() {
		super(9);
	}
}
