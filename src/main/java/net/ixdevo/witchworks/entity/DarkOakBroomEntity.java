/*
 * A dark oak broom with only the shared broom behaviour and no tick procedure.
 */
package net.ixdevo.witchworks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class DarkOakBroomEntity extends BroomEntity {
	public DarkOakBroomEntity(EntityType<DarkOakBroomEntity> type, Level world) {
		super(type, world);
	}
}
