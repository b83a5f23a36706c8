/*
 * Light source block that gives light level 15 whatever its state.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LightBlockBlock extends Block {

	public LightBlockBlock() {
		super(Properties.of().noCollission().replaceable().noLootTable().lightLevel(s -> 15));
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// An empty outline means the crosshair cannot target it. With noCollission and
		// replaceable, placing another block simply overwrites it, and noLootTable means it drops
		// nothing.
		return Shapes.empty();
	}
}
