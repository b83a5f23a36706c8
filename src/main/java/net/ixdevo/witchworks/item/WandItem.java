/*
 * Base for wands: use searches the inventory for the wand's ammunition item, calls the subclass's
 * shoot, then removes one of that item. Subclasses supply only the ammunition supplier and shoot.
 */
package net.ixdevo.witchworks.item;

import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/** A wand: used, it fires its pearl as its projectile, using up one pearl from the inventory. */
public abstract class WandItem extends Item {
	/**
	 * Looked up at each use rather than at construction, so a wand can be built before its
	 * ammunition item is registered.
	 */
	private final Supplier<Item> pearl;

	protected WandItem(Supplier<Item> pearl) {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
		this.pearl = pearl;
	}

	protected abstract void shoot(Level world, Player entity);

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// findSlotMatchingItem gives the first inventory slot holding that item, or -1 when none
		// does.
		int slot = entity.getInventory().findSlotMatchingItem(new ItemStack(pearl.get()));
		// Without ammunition the use fails and shoot is never called.
		if (slot < 0)
			return InteractionResultHolder.fail(entity.getItemInHand(hand));
		shoot(world, entity);
		// Removal comes after the shot and uses the slot found above; a slot holding 5 pearls is
		// left with 4, and the last one empties it.
		entity.getInventory().removeItem(slot, 1);
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
