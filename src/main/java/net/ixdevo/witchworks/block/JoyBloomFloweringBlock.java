/*
 * Last stage of the joy bloom growth chain. It has no random ticks, so it stays flowering, and
 * using it runs ShowMeJoyProcedure at its position.
 */
package net.ixdevo.witchworks.block;

import net.ixdevo.witchworks.procedures.ShowMeJoyProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class JoyBloomFloweringBlock extends Block {

	public JoyBloomFloweringBlock() {
		super(Properties.of().sound(SoundType.CROP).instabreak().noCollission());
	}

	@Override
	public InteractionResult use(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The block's integer x, y and z are passed in. This runs on whichever side calls use, and
		// SUCCESS is returned whatever the procedure does.
		ShowMeJoyProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		return InteractionResult.SUCCESS;
	}
}
