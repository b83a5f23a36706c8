package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.init.WitchworksModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class DarkOakBroomItemItem extends Item {
	public DarkOakBroomItemItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
		Entity broom = WitchworksModEntities.DARK_OAK_BROOM.get().create(context.getLevel());
		broom.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		context.getLevel().addFreshEntity(broom);
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
