/*
 * A seed item that passes the witchweed sprouts block to SeedItem.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModBlocks;

public class WitchweedSeedsItem extends SeedItem {
	public WitchweedSeedsItem() {
		super(WitchworksModBlocks.WITCHWEED_SPROUTS);
	}
}
