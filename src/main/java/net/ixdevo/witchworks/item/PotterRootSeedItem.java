package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class PotterRootSeedItem extends Item {
	public PotterRootSeedItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockPos pos = context.getClickedPos().above();
		if (context.getClickedFace() != Direction.UP || !context.getLevel().isEmptyBlock(pos))
			return InteractionResult.PASS;
		context.getLevel().setBlock(pos, WitchworksModBlocks.POTTER_SPROUTS.get().defaultBlockState(), 3);
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
