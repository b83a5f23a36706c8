/*
 * A hot pearl in flight, drawn as the hot pearl item, with nothing beyond the shared pearl base.
 */
package net.ixdevo.witchworks.entity;

import net.ixdevo.witchworks.init.WitchworksModEntities;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class HotProjectileEntity extends PearlProjectileEntity {
	public HotProjectileEntity(EntityType<? extends HotProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return WitchworksModItems.HOT_PEARL.get();
	}

	/**
	 * Creates one for the registered hot type; launch sets the owner, eye position and heading,
	 * then adds it to the world.
	 */
	public static HotProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return launch(new HotProjectileEntity(WitchworksModEntities.HOT_PROJECTILE.get(), world), entity);
	}
}
