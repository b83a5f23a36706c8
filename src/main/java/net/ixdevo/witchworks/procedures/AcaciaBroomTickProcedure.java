/*
 * Runs each tick for a ridden entity, keeping it on slow falling, speeding it up in the air and
 * letting a stored Jump flag launch it upward. A Charge counter in persistent data is refilled to
 * 2 on the ground and spent by one per launch, so two launches are possible per airborne stretch.
 */
package net.ixdevo.witchworks.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class AcaciaBroomTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Slow falling amplifier 9 for 20 ticks, hidden, is refreshed on the server while ticks
		// keep coming.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 20, 9, false, false));
		// Only one branch runs per tick: on the ground or in lava the horizontal speed is left
		// alone.
		if (entity.onGround()) {
			entity.getPersistentData().putDouble("Charge", 2);
		} else if (entity.isInLava()) {
			if (entity.isVehicle()) {
				entity.getFirstPassenger().setSecondsOnFire(5);
			}
		} else {
			// Airborne speed grows 5% per call, so 0.2 becomes 0.21 on x and z, with y untouched.
			entity.setDeltaMovement(new Vec3(((entity.getDeltaMovement().x()) * 1.05), (entity.getDeltaMovement().y()), ((entity.getDeltaMovement().z()) * 1.05)));
		}
		// The flag is cleared whether or not a launch happens, so a jump request is never carried
		// into a later tick.
		if (entity.getPersistentData().getBoolean("Jump")) {
			entity.getPersistentData().putBoolean("Jump", (false));
			// Launching needs charge left and no upward motion; horizontal speed is tripled, 0.2
			// to 0.6, and y is set to 1.5.
			if ((entity.getPersistentData().getDouble("Charge")) > 0 && (entity.getDeltaMovement().y()) <= 0) {
				entity.setDeltaMovement(new Vec3(((entity.getDeltaMovement().x()) * 3), 1.5, ((entity.getDeltaMovement().z()) * 3)));
				entity.getPersistentData().putDouble("Charge", (entity.getPersistentData().getDouble("Charge")) - 1);
			}
		}
	}
}
