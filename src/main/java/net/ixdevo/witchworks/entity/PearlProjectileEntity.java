package net.ixdevo.witchworks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/** A wand's pearl in flight, drawn as its item; it is gone once it hits a block. */
public abstract class PearlProjectileEntity extends ThrowableItemProjectile {
	protected PearlProjectileEntity(EntityType<? extends PearlProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		this.discard();
	}

	/** Puts the projectile into the world at the shooter's eyes, flying along the shooter's look. */
	protected static <T extends PearlProjectileEntity> T launch(T projectile, LivingEntity entity) {
		projectile.setOwner(entity);
		projectile.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
		projectile.shootFromRotation(entity, entity.getXRot(), entity.getYRot(), 0, 1.5F, 1.0F);
		entity.level().addFreshEntity(projectile);
		return projectile;
	}
}
