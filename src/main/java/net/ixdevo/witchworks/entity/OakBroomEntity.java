/*
 * An oak broom that, after the shared base tick, hands itself to its own tick procedure on each
 * tick.
 */
package net.ixdevo.witchworks.entity;

import net.ixdevo.witchworks.procedures.OakBroomTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class OakBroomEntity extends BroomEntity {
	public OakBroomEntity(EntityType<OakBroomEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		OakBroomTickProcedure.execute(this);
	}
}
