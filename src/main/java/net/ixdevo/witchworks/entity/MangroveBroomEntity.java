/*
 * A mangrove broom that, once the shared base tick has run, passes itself to its own tick
 * procedure on each tick.
 */
package net.ixdevo.witchworks.entity;

import net.ixdevo.witchworks.procedures.MangroveBroomTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MangroveBroomEntity extends BroomEntity {
	public MangroveBroomEntity(EntityType<MangroveBroomEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		MangroveBroomTickProcedure.execute(this);
	}
}
