/*
 * A wand whose shoot launches a boom projectile from the player; the boom pearl is passed to the
 * parent wand constructor.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.entity.BoomProjectileEntity;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CrimsonWandItem extends WandItem {
	public CrimsonWandItem() {
		super(WitchworksModItems.BOOM_PEARL);
	}

	@Override
	protected void shoot(Level world, Player entity) {
		// The boom projectile's factory sets the owner and heading and adds the pearl to the
		// world.
		BoomProjectileEntity.shoot(world, entity, world.getRandom());
	}
}
