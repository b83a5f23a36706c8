/*
 * Defines a plain block with gravel sounds, destroy time 0.5 and explosion resistance 1.0, whose
 * getLightBlock returns 15, the top of the light scale.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

public class DisenchantedSoilBlock extends Block {

    public DisenchantedSoilBlock() {
    	super(Properties.of().sound(SoundType.GRAVEL).strength(0.5f, 1.0f));
    }

    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
   		return 15;
    }
}
