/*
 * A stone block without occlusion that keeps a TelepadBlockEntity, whose one-slot inventory is
 * saved along with the block.
 */
package net.ixdevo.witchworks.block;

import net.ixdevo.witchworks.block.entity.TelepadBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TelepadBlock extends Block implements EntityBlock {

	public TelepadBlock() {
		super(Properties.of().sound(SoundType.STONE).strength(1.5f, 6f).noOcclusion());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// The game calls this for each telepad that is placed or loaded, and each call builds a
		// new entity for that position.
		return new TelepadBlockEntity(pos, state);
	}
}
