/*
 * A broom item bound to the SPRUCE_BROOM entity type through BroomItem.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModEntities;

public class SpruceBroomItemItem extends BroomItem {
	public SpruceBroomItemItem() {
		super(WitchworksModEntities.SPRUCE_BROOM);
	}
}
