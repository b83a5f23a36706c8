/*
 * Chalk marking that sits flat on the floor, breaks instantly and can be walked through.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RecallChalkBlock extends Block {

	public RecallChalkBlock() {
		super(Properties.of().instabreak().noCollission());
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Outline spans the whole block horizontally but only one pixel vertically, since box
		// takes pixel coordinates from 0 to 16.
		return box(0, 0, 0, 16, 1, 16);
	}
}
