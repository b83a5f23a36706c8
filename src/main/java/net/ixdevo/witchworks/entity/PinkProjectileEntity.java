/*
 * A pink pearl in flight, drawn as the pink pearl item, with nothing added to the shared pearl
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

public class PinkProjectileEntity extends PearlProjectileEntity {
	public PinkProjectileEntity(EntityType<? extends PinkProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return WitchworksModItems.PINK_PEARL.get();
	}

	/**
	 * Creates one for the registered pink type; launch owns, places, aims and spawns it, then
	 * returns it.
	 */
	public static PinkProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return launch(new PinkProjectileEntity(WitchworksModEntities.PINK_PROJECTILE.get(), world), entity);
	}
}
