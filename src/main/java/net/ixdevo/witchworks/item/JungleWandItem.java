/*
 * A wand that fires a ToxicProjectileEntity, with WandItem requiring and consuming one TOXIC_PEARL
 * from the inventory for each shot.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.entity.ToxicProjectileEntity;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class JungleWandItem extends WandItem {
	public JungleWandItem() {
		super(WitchworksModItems.TOXIC_PEARL);
	}

	@Override
	protected void shoot(Level world, Player entity) {
		ToxicProjectileEntity.shoot(world, entity, world.getRandom());
	}
}
