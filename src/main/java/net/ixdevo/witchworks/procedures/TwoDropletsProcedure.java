/*
 * Tells whether the block entity at the given position stores a droplets count of at least 2 in
 * its persistent data; a missing block entity or key gives false.
 */
package net.ixdevo.witchworks.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class TwoDropletsProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		return blockEntity != null && blockEntity.getPersistentData().getDouble("droplets") >= 2;
	}
}
