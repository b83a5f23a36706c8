/*
 * A wand whose shoot launches a pink projectile from the player; the pink pearl is passed to the
 * parent wand constructor.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.entity.PinkProjectileEntity;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CherryWandItem extends WandItem {
	public CherryWandItem() {
		super(WitchworksModItems.PINK_PEARL);
	}

	@Override
	protected void shoot(Level world, Player entity) {
		// The pink projectile's factory owns, places, aims and spawns the pearl in one call.
		PinkProjectileEntity.shoot(world, entity, world.getRandom());
	}
}
