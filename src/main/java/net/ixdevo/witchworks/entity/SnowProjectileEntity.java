/*
 * A spruce snowball projectile drawn as the spruce snowball item. On each tick, after normal
 * flight, it runs a flying procedure with its position. On striking a block, it runs a procedure
 * on that block's coordinates before the shared handling removes it.
 */
package net.ixdevo.witchworks.entity;

import net.ixdevo.witchworks.init.WitchworksModEntities;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.ixdevo.witchworks.procedures.SnowProjectileFlyingProcedure;
import net.ixdevo.witchworks.procedures.SpruceHitsBlockProcedure;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class SnowProjectileEntity extends PearlProjectileEntity {
	public SnowProjectileEntity(EntityType<? extends SnowProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return WitchworksModItems.SPRUCE_SNOWBALL.get();
	}

	@Override
	public void tick() {
		// Flight runs first, so the procedure gets the position this tick has moved to.
		super.tick();
		SnowProjectileFlyingProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		// This must come before super, whose shared handling discards the projectile; the
		// procedure gets the struck block's position, not the projectile's.
		SpruceHitsBlockProcedure.execute(this.level(), result.getBlockPos().getX(), result.getBlockPos().getY(), result.getBlockPos().getZ());
		super.onHitBlock(result);
	}

	/**
	 * Launch owns, places, aims and spawns the snowball, the same as every other pearl.
	 */
	public static SnowProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return launch(new SnowProjectileEntity(WitchworksModEntities.SNOW_PROJECTILE.get(), world), entity);
	}
}
