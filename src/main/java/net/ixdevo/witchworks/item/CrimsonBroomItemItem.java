/*
 * A broom item that places a crimson broom entity when used on a block.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModEntities;

public class CrimsonBroomItemItem extends BroomItem {
	public CrimsonBroomItemItem() {
		super(WitchworksModEntities.CRIMSON_BROOM);
	}
}
