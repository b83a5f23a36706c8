/*
 * Wooden block that carries an EssenceCacheBlockEntity and opens the cache menu for whoever uses
 * it.
 */
package net.ixdevo.witchworks.block;

import net.ixdevo.witchworks.block.entity.EssenceCacheBlockEntity;
import net.ixdevo.witchworks.init.WitchworksModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class EssenceCacheBlock extends Block implements EntityBlock {

	public EssenceCacheBlock() {
		// Hardness and blast resistance are both 2.5, since strength with one argument sets both.
		super(Properties.of().sound(SoundType.WOOD).strength(2.5f));
	}

	@Override
	public InteractionResult use(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// No hand or side check comes first, so any use opens the menu at this position. Returning
		// SUCCESS keeps the held item from acting.
		WitchworksModMenus.openMenu(entity, WitchworksModMenus.CACHE_GUI.get(), pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A fresh block entity is created for each placed cache, so each position keeps its own
		// contents.
		return new EssenceCacheBlockEntity(pos, state);
	}
}
