/*
 * A broom item bound to the JUNGLE_BROOM entity type through BroomItem.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModEntities;

public class JungleBroomItemItem extends BroomItem {
	public JungleBroomItemItem() {
		super(WitchworksModEntities.JUNGLE_BROOM);
	}
}
