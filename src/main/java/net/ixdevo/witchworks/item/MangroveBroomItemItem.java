/*
 * A broom item bound to the MANGROVE_BROOM entity type through BroomItem.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModEntities;

public class MangroveBroomItemItem extends BroomItem {
	public MangroveBroomItemItem() {
		super(WitchworksModEntities.MANGROVE_BROOM);
	}
}
