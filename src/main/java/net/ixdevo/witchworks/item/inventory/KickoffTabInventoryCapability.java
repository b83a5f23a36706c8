/*
 * An ItemStackHandler with five slots; valid slot indices are 0 to 4.
 */
package net.ixdevo.witchworks.item.inventory;

import net.neoforged.neoforge.items.ItemStackHandler;

public class KickoffTabInventoryCapability extends ItemStackHandler {
	public KickoffTabInventoryCapability() {
		super(5);
	}
}
