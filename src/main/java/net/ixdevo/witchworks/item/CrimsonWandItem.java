package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.entity.BoomProjectileEntity;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class CrimsonWandItem extends Item {
	public CrimsonWandItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		int slot = entity.getInventory().findSlotMatchingItem(new ItemStack(WitchworksModItems.BOOM_PEARL.get()));
		if (slot < 0)
			return InteractionResultHolder.fail(entity.getItemInHand(hand));
		BoomProjectileEntity.shoot(world, entity, world.getRandom());
		entity.getInventory().removeItem(slot, 1);
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
