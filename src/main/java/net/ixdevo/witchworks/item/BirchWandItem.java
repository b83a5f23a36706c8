/*
 * A wand whose shoot launches a bright projectile from the player; the bright pearl is passed to
 * the parent wand constructor.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.entity.BrightProjectileEntity;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BirchWandItem extends WandItem {
	public BirchWandItem() {
		super(WitchworksModItems.BRIGHT_PEARL);
	}

	@Override
	protected void shoot(Level world, Player entity) {
		// Delegates to the bright projectile's factory, which owns, aims and spawns the pearl.
		BrightProjectileEntity.shoot(world, entity, world.getRandom());
	}
}
