/*
 * An ItemStackHandler with five slots, fixed when it is constructed.
 */
package net.ixdevo.witchworks.item.inventory;

import net.neoforged.neoforge.items.ItemStackHandler;

public class MendingTabInventoryCapability extends ItemStackHandler {
	public MendingTabInventoryCapability() {
		super(5);
	}
}
