/*
 * A damageable item that opens the star menu when used and, each inventory tick, runs
 * StarTickProcedure for the entity carrying it.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModMenus;
import net.ixdevo.witchworks.procedures.StarTickProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class QuintessentialStarItem extends Item {
	public QuintessentialStarItem() {
		// Durability 4536 makes the item damageable and caps it at one per stack. The number is
		// nine times the greater gem's 504 (9 × 504 = 4536).
		super(new Item.Properties().durability(4536).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		WitchworksModMenus.openMenu(entity, WitchworksModMenus.STAR_GUI.get(), entity.blockPosition(), hand);
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Only the entity is passed, so the procedure cannot read or damage this stack directly.
		// The call comes after the base inventoryTick.
		StarTickProcedure.execute(entity);
	}
}
