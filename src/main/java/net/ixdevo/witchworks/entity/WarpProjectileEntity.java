/*
 * A warp pearl in flight, drawn as the warp pearl item, with nothing added to the shared pearl
 * base.
 */
package net.ixdevo.witchworks.entity;

import net.ixdevo.witchworks.init.WitchworksModEntities;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class WarpProjectileEntity extends PearlProjectileEntity {
	public WarpProjectileEntity(EntityType<? extends WarpProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return WitchworksModItems.WARP_PEARL.get();
	}

	/**
	 * Creates one for the registered warp type; launch owns, places, aims and spawns it, then
	 * returns it.
	 */
	public static WarpProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return launch(new WarpProjectileEntity(WitchworksModEntities.WARP_PROJECTILE.get(), world), entity);
	}
}
