/*
 * A broom item bound to the OAK_BROOM entity type through BroomItem.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModEntities;

public class OakBroomItemItem extends BroomItem {
	public OakBroomItemItem() {
		super(WitchworksModEntities.OAK_BROOM);
	}
}
