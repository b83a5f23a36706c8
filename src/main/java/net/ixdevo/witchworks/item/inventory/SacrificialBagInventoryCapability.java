/*
 * An ItemStackHandler with nine slots; the count is set once, in the constructor.
 */
package net.ixdevo.witchworks.item.inventory;

import net.neoforged.neoforge.items.ItemStackHandler;

public class SacrificialBagInventoryCapability extends ItemStackHandler {
	public SacrificialBagInventoryCapability() {
		super(9);
	}
}
