/*
 * Declares a plain item with no custom behaviour, stacking to 64 at common rarity.
 */
package net.ixdevo.witchworks.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PinkPearlItem extends Item {
	public PinkPearlItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
