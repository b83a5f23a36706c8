/*
 * Declares a simple item with no custom behaviour, stacking to 64 at common rarity.
 */
package net.ixdevo.witchworks.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WarpPearlItem extends Item {
    public WarpPearlItem() {
        super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
    }
}
