/*
 * A boom pearl in flight, drawn as the boom pearl item, with nothing beyond the shared pearl base.
 */
package net.ixdevo.witchworks.entity;

import net.ixdevo.witchworks.init.WitchworksModEntities;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class BoomProjectileEntity extends PearlProjectileEntity {
	public BoomProjectileEntity(EntityType<? extends BoomProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return WitchworksModItems.BOOM_PEARL.get();
	}

	/**
	 * Creates one for the registered boom type; launch sets the owner, places it at eye height,
	 * aims it and adds it to the world.
	 */
	public static BoomProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return launch(new BoomProjectileEntity(WitchworksModEntities.BOOM_PROJECTILE.get(), world), entity);
	}
}
