/*
 * A broom item that places a cherry broom entity when used on a block.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModEntities;

public class CherryBroomItemItem extends BroomItem {
	public CherryBroomItemItem() {
		super(WitchworksModEntities.CHERRY_BROOM);
	}
}
