/*
 * Stone altar block that carries a BanishersAltarBlockEntity and opens the banishment menu when a
 * player uses it.
 */
package net.ixdevo.witchworks.block;

import net.ixdevo.witchworks.block.entity.BanishersAltarBlockEntity;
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

public class BanishersAltarBlock extends Block implements EntityBlock {

	public BanishersAltarBlock() {
		// Hardness 1.5 with blast resistance 6. noOcclusion keeps neighbouring faces drawn behind
		// this block.
		super(Properties.of().sound(SoundType.STONE).strength(1.5f, 6f).noOcclusion());
	}

	@Override
	public InteractionResult use(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Opens on every use, whatever the hand or hit face, with the block position passed along.
		// Returning SUCCESS stops the held item's own use from running.
		WitchworksModMenus.openMenu(entity, WitchworksModMenus.BANISHMENT_GUI.get(), pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new BanishersAltarBlockEntity(pos, state);
	}
}
