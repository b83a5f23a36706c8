/*
 * An ItemStackHandler with five slots; that count fixes how many stacks it holds.
 */
package net.ixdevo.witchworks.item.inventory;

import net.neoforged.neoforge.items.ItemStackHandler;

public class AnnihilatorTabInventoryCapability extends ItemStackHandler {
	public AnnihilatorTabInventoryCapability() {
		super(5);
	}
}
