/*
 * Stone block that holds an EffigyOfBlissBlockEntity and has no interaction of its own beyond
 * creating that block entity.
 */
package net.ixdevo.witchworks.block;

import net.ixdevo.witchworks.block.entity.EffigyOfBlissBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class EffigyOfBlissBlock extends Block implements EntityBlock {

	public EffigyOfBlissBlock() {
		super(Properties.of().sound(SoundType.STONE).strength(1.5f, 6f).noOcclusion());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Called by the level when this block is placed, giving each placed block its own block
		// entity instance.
		return new EffigyOfBlissBlockEntity(pos, state);
	}
}
