/*
 * Watches a flying projectile and, once it is in water or lava, removes it and runs
 * SpruceHitsBlockProcedure at x, y, z.
 */
package net.ixdevo.witchworks.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SnowProjectileFlyingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (immediatesourceentity.isInWater()) {
			// Removal happens only on the server, while the follow-up procedure runs on whichever
			// side made this call.
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
			SpruceHitsBlockProcedure.execute(world, x, y, z);
		} else if (immediatesourceentity.isInLava()) {
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
			SpruceHitsBlockProcedure.execute(world, x, y, z);
		}
	}
}
