/*
 * An acacia pearl in flight, drawn as the acacia pearl item, with no hit or tick behaviour beyond
 * the shared pearl base.
 */
package net.ixdevo.witchworks.entity;

import net.ixdevo.witchworks.init.WitchworksModEntities;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class AcaciaProjectileEntity extends PearlProjectileEntity {
	public AcaciaProjectileEntity(EntityType<? extends AcaciaProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return WitchworksModItems.ACACIA_PEARL.get();
	}

	/**
	 * Builds one for the registered acacia type and passes it to launch, which owns, places, aims
	 * and spawns it before returning it.
	 */
	public static AcaciaProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return launch(new AcaciaProjectileEntity(WitchworksModEntities.ACACIA_PROJECTILE.get(), world), entity);
	}
}
