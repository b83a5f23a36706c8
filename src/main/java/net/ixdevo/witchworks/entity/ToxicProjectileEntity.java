/*
 * A toxic pearl in flight, drawn as the toxic pearl item, with no behaviour beyond the shared
 * pearl base.
 */
package net.ixdevo.witchworks.entity;

import net.ixdevo.witchworks.init.WitchworksModEntities;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ToxicProjectileEntity extends PearlProjectileEntity {
	public ToxicProjectileEntity(EntityType<? extends ToxicProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return WitchworksModItems.TOXIC_PEARL.get();
	}

	/**
	 * Creates one for the registered toxic type and passes it to launch, which sets the owner,
	 * position and heading and spawns it.
	 */
	public static ToxicProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return launch(new ToxicProjectileEntity(WitchworksModEntities.TOXIC_PROJECTILE.get(), world), entity);
	}
}
