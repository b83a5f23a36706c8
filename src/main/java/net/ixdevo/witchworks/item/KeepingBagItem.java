/*
 * A single-stack item that, when used, opens the keeping bag menu at the player's block position
 * and returns success.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModMenus;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class KeepingBagItem extends Item {
	public KeepingBagItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		WitchworksModMenus.openMenu(entity, WitchworksModMenus.KEEP_BAG_GUI.get(), entity.blockPosition(), hand);
		// Success is returned with the held stack unchanged, on either side, because no
		// client/server check is made before the menu is opened.
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
