/*
 * A bright pearl in flight, drawn as the bright pearl item, with no behaviour added to the shared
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

public class BrightProjectileEntity extends PearlProjectileEntity {
	public BrightProjectileEntity(EntityType<? extends BrightProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return WitchworksModItems.BRIGHT_PEARL.get();
	}

	/**
	 * The returned projectile is already in the world, because launch adds it after setting its
	 * owner, position and heading.
	 */
	public static BrightProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return launch(new BrightProjectileEntity(WitchworksModEntities.BRIGHT_PROJECTILE.get(), world), entity);
	}
}
