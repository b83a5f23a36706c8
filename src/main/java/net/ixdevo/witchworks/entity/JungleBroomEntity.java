/*
 * A jungle broom that runs its tick procedure after the base tick, giving it the level, its
 * coordinates and itself.
 */
package net.ixdevo.witchworks.entity;

import net.ixdevo.witchworks.procedures.JungleBroomTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class JungleBroomEntity extends BroomEntity {
	public JungleBroomEntity(EntityType<JungleBroomEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The position is read after super.baseTick, so the procedure gets this tick's
		// coordinates.
		JungleBroomTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
