/*
 * Seeds that plant RUSTGRASS_SPROUTS under SeedItem's placement rules.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModBlocks;

public class RustgrassSeedsItem extends SeedItem {
	public RustgrassSeedsItem() {
		super(WitchworksModBlocks.RUSTGRASS_SPROUTS);
	}
}
