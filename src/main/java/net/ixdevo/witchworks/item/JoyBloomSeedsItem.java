/*
 * Seeds that plant JOY_BLOOM_SPROUTS under SeedItem's placement rules.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModBlocks;

public class JoyBloomSeedsItem extends SeedItem {
	public JoyBloomSeedsItem() {
		super(WitchworksModBlocks.JOY_BLOOM_SPROUTS);
	}
}
