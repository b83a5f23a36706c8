/*
 * An ItemStackHandler with five slots, one stack in each slot.
 */
package net.ixdevo.witchworks.item.inventory;

import net.neoforged.neoforge.items.ItemStackHandler;

public class AthameTabInventoryCapability extends ItemStackHandler {
	public AthameTabInventoryCapability() {
		super(5);
	}
}
