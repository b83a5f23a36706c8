/*
 * Middle kilnbroom stage. Each random tick replaces it with the mature block, which has no random
 * ticks and so ends the chain.
 */
package net.ixdevo.witchworks.block;

import net.ixdevo.witchworks.init.WitchworksModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

public class KilnbroomGrowingBlock extends Block {

	public KilnbroomGrowingBlock() {
		super(Properties.of().sound(SoundType.CROP).instabreak().noCollission().randomTicks());
	}

	@Override
	public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// Unconditional swap via setBlock with flag 3, which updates neighbours and clients in one
		// call.
		world.setBlock(pos, WitchworksModBlocks.KILNBROOM_MATURE.get().defaultBlockState(), 3);
	}
}
