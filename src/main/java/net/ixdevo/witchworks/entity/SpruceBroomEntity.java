/*
 * A spruce broom that runs its tick procedure after the base tick, giving it the level, its
 * coordinates and itself.
 */
package net.ixdevo.witchworks.entity;

import net.ixdevo.witchworks.procedures.SpruceBroomTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SpruceBroomEntity extends BroomEntity {
	public SpruceBroomEntity(EntityType<SpruceBroomEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The coordinates are read after super.baseTick, so they reflect any movement made this
		// tick.
		SpruceBroomTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
