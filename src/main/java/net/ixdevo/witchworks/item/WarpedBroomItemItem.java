/*
 * A broom item that passes the warped broom entity type to BroomItem.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModEntities;

public class WarpedBroomItemItem extends BroomItem {
	public WarpedBroomItemItem() {
		super(WitchworksModEntities.WARPED_BROOM);
	}
}
