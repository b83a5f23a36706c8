/*
 * Runs one update for a ridden broom entity: constant slow falling, a jump Charge refilled to 2 on
 * the ground or in water, fire for the rider in lava, and growing horizontal speed in the air. A
 * Jump flag in persistent data is cleared when read and spends one charge on a boost.
 */
package net.ixdevo.witchworks.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class MangroveBroomTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt3 && !_livEnt3.level().isClientSide())
			_livEnt3.addEffect(
					new MobEffectInstance(MobEffects.SLOW_FALLING, 20, 9, false, false));
		if (entity.onGround()) {
			entity.getPersistentData().putDouble("Charge", 2);
		} else if (entity.isInWater()) {
			entity.getPersistentData().putDouble("Charge", 2);
			if (entity instanceof LivingEntity _livEnt6 && !_livEnt6.level().isClientSide())
				_livEnt6.addEffect(
						new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 60, 1, false,
								false));
		} else if (entity.isInLava()) {
			if (entity.isVehicle())
				entity.getFirstPassenger().setSecondsOnFire(5);
		} else {
			entity.setDeltaMovement(
					new Vec3(entity.getDeltaMovement().x() * 1.05, entity.getDeltaMovement().y(),
							entity.getDeltaMovement().z() * 1.05));
		}
		if (entity.getPersistentData().getBoolean("Jump")) {
			entity.getPersistentData().putBoolean("Jump", false);
			// Compared with JungleBroomTickProcedure, this boost trades height for reach:
			// horizontal speed is multiplied by 3 and vertical speed set to 1.5, so 0.2 forward
			// becomes 0.6.
			if ((entity.getPersistentData().getDouble("Charge")) > 0
					&& (entity.getDeltaMovement().y() <= 0)) {
				entity.setDeltaMovement(
						new Vec3(entity.getDeltaMovement().x() * 3, 1.5, entity.getDeltaMovement().z() * 3));
				entity.getPersistentData().putDouble("Charge", (entity.getPersistentData().getDouble("Charge") - 1));
			}
		}
	}
}
