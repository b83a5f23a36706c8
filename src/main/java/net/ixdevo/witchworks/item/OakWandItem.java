/*
 * A wand that fires a HotProjectileEntity, with WandItem requiring and consuming one HOT_PEARL
 * from the inventory on each use.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.entity.HotProjectileEntity;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OakWandItem extends WandItem {
	public OakWandItem() {
		super(WitchworksModItems.HOT_PEARL);
	}

	@Override
	protected void shoot(Level world, Player entity) {
		HotProjectileEntity.shoot(world, entity, world.getRandom());
	}
}
