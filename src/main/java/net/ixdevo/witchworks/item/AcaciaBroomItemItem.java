/*
 * A broom item that places an acacia broom entity when used on a block.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModEntities;

public class AcaciaBroomItemItem extends BroomItem {
	public AcaciaBroomItemItem() {
		super(WitchworksModEntities.ACACIA_BROOM);
	}
}
