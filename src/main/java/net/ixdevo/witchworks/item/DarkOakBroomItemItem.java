/*
 * A broom item that places a dark oak broom entity when used on a block.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModEntities;

public class DarkOakBroomItemItem extends BroomItem {
	public DarkOakBroomItemItem() {
		super(WitchworksModEntities.DARK_OAK_BROOM);
	}
}
