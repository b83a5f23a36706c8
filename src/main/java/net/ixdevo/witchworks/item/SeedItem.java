/*
 * Shared base for seed items: a subclass passes only the supplier of its first-stage block, and
 * useOn checks the click, places that block and takes one seed.
 */
package net.ixdevo.witchworks.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

/** Seeds: used on the top of a block with air above, they plant the plant's first stage there. */
public abstract class SeedItem extends Item {
	/**
	 * Resolved only when a seed is planted, so building the item does not need the block to exist
	 * yet.
	 */
	private final Supplier<Block> firstStage;

	protected SeedItem(Supplier<Block> firstStage) {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
		this.firstStage = firstStage;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockPos pos = context.getClickedPos().above();
		// A click on any face but the top, or with a non-air block above, returns PASS; nothing is
		// placed and no seed is used.
		if (context.getClickedFace() != Direction.UP || !context.getLevel().isEmptyBlock(pos))
			return InteractionResult.PASS;
		// Flag 3 both notifies neighbouring blocks and sends the change to clients. The block
		// always goes in its default state.
		context.getLevel().setBlock(pos, firstStage.get().defaultBlockState(), 3);
		// Takes one seed from the used stack, for example 64 leaves 63.
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
