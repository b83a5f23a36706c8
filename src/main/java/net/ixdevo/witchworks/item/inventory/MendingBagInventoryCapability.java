/*
 * An ItemStackHandler with nine slots, fixed when it is constructed.
 */
package net.ixdevo.witchworks.item.inventory;

import net.neoforged.neoforge.items.ItemStackHandler;

public class MendingBagInventoryCapability extends ItemStackHandler {
	public MendingBagInventoryCapability() {
		super(9);
	}
}
