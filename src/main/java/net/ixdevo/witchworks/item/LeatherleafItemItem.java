/*
 * Seed item that plants LEATHERLEAF_SPROUTS through SeedItem's placement rules.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModBlocks;

public class LeatherleafItemItem extends SeedItem {
	public LeatherleafItemItem() {
		super(WitchworksModBlocks.LEATHERLEAF_SPROUTS);
	}
}
