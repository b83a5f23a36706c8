/*
 * A wand that fires a dark pearl projectile through DarkPearlProjectileEntity.shoot, with WandItem
 * checking for and consuming one DARK_PEARL on each use.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.entity.DarkPearlProjectileEntity;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DarkOakWandItem extends WandItem {
	public DarkOakWandItem() {
		super(WitchworksModItems.DARK_PEARL);
	}

	@Override
	protected void shoot(Level world, Player entity) {
		DarkPearlProjectileEntity.shoot(world, entity, world.getRandom());
	}
}
