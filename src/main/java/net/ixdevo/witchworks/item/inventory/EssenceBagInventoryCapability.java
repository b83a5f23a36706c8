/*
 * An ItemStackHandler with nine slots, each holding one item stack.
 */
package net.ixdevo.witchworks.item.inventory;

import net.neoforged.neoforge.items.ItemStackHandler;

public class EssenceBagInventoryCapability extends ItemStackHandler {
	public EssenceBagInventoryCapability() {
		super(9);
	}
}
