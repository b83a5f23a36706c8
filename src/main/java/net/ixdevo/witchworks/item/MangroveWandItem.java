/*
 * A wand that fires a MangroveProjectileEntity, with WandItem checking for and using up one
 * MANGROVE_PEARL from the player's inventory per shot.
 */
package net.ixdevo.witchworks.item;

import net.ixdevo.witchworks.entity.MangroveProjectileEntity;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MangroveWandItem extends WandItem {
	public MangroveWandItem() {
		super(WitchworksModItems.MANGROVE_PEARL);
	}

	@Override
	protected void shoot(Level world, Player entity) {
		MangroveProjectileEntity.shoot(world, entity, world.getRandom());
	}
}
