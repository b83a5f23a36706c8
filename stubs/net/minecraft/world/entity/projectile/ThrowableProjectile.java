// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** A projectile that flies by its motion, slowed by drag and pulled by gravity. */
public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
		super(type, level);
	}

	protected float getGravity() {
		return 0.03F;
	}

	/** Hits the first block with collision on this tick's path, then moves along the whole path. */
	@Override
	public void tick() {
		super.tick();
		Vec3 motion = getDeltaMovement();
		int steps = (int) Math.ceil(motion.length() * 4);
		for (int i = 1; i <= steps; i++) {
			Vec3 point = position().add(motion.scale((double) i / steps));
			BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
			if (!level().getBlockState(pos).getCollisionShape(level(), pos).isEmpty()) {
				onHit(new BlockHitResult(point, Direction.getNearest(-motion.x, -motion.y, -motion.z), pos, false));
				break;
			}
		}
		setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
		setDeltaMovement(motion.scale(isInWater() ? 0.8 : 0.99).add(0, -getGravity(), 0));
	}
}
