/*
 * A wand that fires a SnowProjectileEntity, with WandItem checking for and consuming one
 * SPRUCE_SNOWBALL from the inventory per shot.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.entity.SnowProjectileEntity;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpruceWandItem extends WandItem {
	public SpruceWandItem() {
		super(WitchworksModItems.SPRUCE_SNOWBALL);
	}

	@Override
	protected void shoot(Level world, Player entity) {
		SnowProjectileEntity.shoot(world, entity, world.getRandom());
	}
}
