/*
 * Seeds that plant POTTER_SPROUTS under SeedItem's placement rules.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModBlocks;

public class PotterRootSeedItem extends SeedItem {
	public PotterRootSeedItem() {
		super(WitchworksModBlocks.POTTER_SPROUTS);
	}
}
