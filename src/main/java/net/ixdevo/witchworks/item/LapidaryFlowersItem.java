/*
 * A plain item that stacks to 64 and has no behaviour beyond the base Item.
 */
package net.ixdevo.witchworks.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LapidaryFlowersItem extends Item {
	public LapidaryFlowersItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
