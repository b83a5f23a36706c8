/*
 * The base of every broom item. Each subclass only passes the holder of its entity type, and the
 * holder is resolved at use time, not at construction, so the type does not need to exist when the
 * item is created.
 */
package net.ixdevo.witchworks.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

/** A broom item: used on a block, it puts its broom there and is used up. */
public abstract class BroomItem extends Item {
	/**
	 * Holds the holder, not the type, because the entity type is registered after the item is
	 * constructed.
	 */
	private final Supplier<? extends EntityType<?>> broom;

	protected BroomItem(Supplier<? extends EntityType<?>> broom) {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
		this.broom = broom;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// Offsets by the clicked face: clicking the top of a block at y 64 places the broom at y
		// 65.
		BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
		Entity broom = this.broom.get().create(context.getLevel());
		// Centred on the block's x and z and standing on its floor, for example block x 10 gives x
		// 10.5.
		broom.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		context.getLevel().addFreshEntity(broom);
		// One item is removed per placement, and since brooms stack to 1 the hand ends up empty.
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
