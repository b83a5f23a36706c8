/*
 * A warped broom that, after the shared base tick, hands itself to its own tick procedure on each
 * tick.
 */
package net.ixdevo.witchworks.entity;

import net.ixdevo.witchworks.procedures.WarpedBroomTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class WarpedBroomEntity extends BroomEntity {
	public WarpedBroomEntity(EntityType<WarpedBroomEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		WarpedBroomTickProcedure.execute(this);
	}
}
