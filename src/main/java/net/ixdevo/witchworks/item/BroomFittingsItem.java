/*
 * Defines a simple item without custom behaviour that stacks to 64 and uses common rarity.
 */
package net.ixdevo.witchworks.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BroomFittingsItem extends Item {
	public BroomFittingsItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
