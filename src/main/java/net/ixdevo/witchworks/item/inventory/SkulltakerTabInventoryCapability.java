/*
 * An ItemStackHandler with five slots; the count is set once, in the constructor.
 */
package net.ixdevo.witchworks.item.inventory;

import net.neoforged.neoforge.items.ItemStackHandler;

public class SkulltakerTabInventoryCapability extends ItemStackHandler {
	public SkulltakerTabInventoryCapability() {
		super(5);
	}
}
