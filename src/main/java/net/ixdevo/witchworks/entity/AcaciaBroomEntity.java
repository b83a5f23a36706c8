/*
 * An acacia broom that, once the shared base tick has run, hands itself to its own tick procedure
 * on each tick.
 */
package net.ixdevo.witchworks.entity;

import net.ixdevo.witchworks.procedures.AcaciaBroomTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AcaciaBroomEntity extends BroomEntity {
	public AcaciaBroomEntity(EntityType<AcaciaBroomEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		AcaciaBroomTickProcedure.execute(this);
	}
}
