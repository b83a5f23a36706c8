/*
 * A broom item that places a birch broom entity when used on a block.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModEntities;

public class BirchBroomItemItem extends BroomItem {
	public BirchBroomItemItem() {
		super(WitchworksModEntities.BIRCH_BROOM);
	}
}
