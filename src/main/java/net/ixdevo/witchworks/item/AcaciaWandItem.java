/*
 * A wand that launches an acacia projectile from the player whenever the inherited wand logic
 * calls shoot; the acacia pearl goes to the parent.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.entity.AcaciaProjectileEntity;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AcaciaWandItem extends WandItem {
	public AcaciaWandItem() {
		super(WitchworksModItems.ACACIA_PEARL);
	}

	@Override
	protected void shoot(Level world, Player entity) {
		// The world's random is passed on, but only launch's fixed velocity and spread shape the
		// shot.
		AcaciaProjectileEntity.shoot(world, entity, world.getRandom());
	}
}
