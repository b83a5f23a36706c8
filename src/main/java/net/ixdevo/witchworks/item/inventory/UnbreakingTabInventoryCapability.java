/*
 * An ItemStackHandler with five slots; valid slot indices are 0 to 4 inclusive.
 */
package net.ixdevo.witchworks.item.inventory;

import net.neoforged.neoforge.items.ItemStackHandler;

public class UnbreakingTabInventoryCapability extends ItemStackHandler {
	public UnbreakingTabInventoryCapability() {
		super(5);
	}
}
