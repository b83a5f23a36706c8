/*
 * A mangrove pearl in flight, drawn as the mangrove pearl item, with no hit or tick logic beyond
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

public class MangroveProjectileEntity extends PearlProjectileEntity {
	public MangroveProjectileEntity(EntityType<? extends MangroveProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return WitchworksModItems.MANGROVE_PEARL.get();
	}

	/**
	 * Creates one for the registered mangrove type and passes it to launch, which sets the owner,
	 * position and heading and spawns it before returning it.
	 */
	public static MangroveProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return launch(new MangroveProjectileEntity(WitchworksModEntities.MANGROVE_PROJECTILE.get(), world), entity);
	}
}
