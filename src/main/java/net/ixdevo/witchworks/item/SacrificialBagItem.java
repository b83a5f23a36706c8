/*
 * A single-stack item that, when used, opens the sacrificial bag menu at the player's block
 * position and reports success.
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

public class SacrificialBagItem extends Item {
	public SacrificialBagItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		WitchworksModMenus.openMenu(entity, WitchworksModMenus.SACRIFICIAL_BAG_GUI.get(), entity.blockPosition(), hand);
		// No side or sneaking check is made, so every use opens the menu and returns the held
		// stack unchanged.
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
