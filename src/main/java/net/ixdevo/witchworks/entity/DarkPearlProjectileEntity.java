/*
 * A dark pearl in flight, drawn as the dark pearl item, with nothing added to the shared pearl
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

public class DarkPearlProjectileEntity extends PearlProjectileEntity {
	public DarkPearlProjectileEntity(EntityType<? extends DarkPearlProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return WitchworksModItems.DARK_PEARL.get();
	}

	/**
	 * Creates one for the registered dark pearl type, and launch owns, positions, aims and spawns
	 * it, so the caller gets a live entity.
	 */
	public static DarkPearlProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return launch(new DarkPearlProjectileEntity(WitchworksModEntities.DARK_PEARL_PROJECTILE.get(), world), entity);
	}
}
