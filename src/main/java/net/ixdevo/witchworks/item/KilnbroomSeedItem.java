/*
 * Seeds that plant KILNBROOM_SPROUTS under SeedItem's placement rules.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModBlocks;

public class KilnbroomSeedItem extends SeedItem {
	public KilnbroomSeedItem() {
		super(WitchworksModBlocks.KILNBROOM_SPROUTS);
	}
}
