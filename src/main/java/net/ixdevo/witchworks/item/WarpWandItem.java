/*
 * A wand item that gives WandItem the warp pearl item and, when it shoots, passes the world, the
 * player and the world's random source to WarpProjectileEntity.shoot.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.entity.WarpProjectileEntity;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WarpWandItem extends WandItem {
	public WarpWandItem() {
		super(WitchworksModItems.WARP_PEARL);
	}

	@Override
	protected void shoot(Level world, Player entity) {
		WarpProjectileEntity.shoot(world, entity, world.getRandom());
	}
}
