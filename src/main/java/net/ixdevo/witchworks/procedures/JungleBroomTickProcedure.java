/*
 * Runs one update for a ridden broom entity: it keeps the broom slow-falling, refills a jump
 * Charge when landed, sets the rider on fire in lava, and speeds up horizontal flight. A Jump flag
 * in persistent data, cleared here, spends one Charge on an upward boost.
 */
package net.ixdevo.witchworks.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class JungleBroomTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slow Falling at amplifier 9 for 20 ticks is renewed on the server at each call, so it
		// stays active while the calls continue.
		if (entity instanceof LivingEntity _livEnt5 && !_livEnt5.level().isClientSide())
			_livEnt5.addEffect(
					new MobEffectInstance(MobEffects.SLOW_FALLING, 20, 9, false, false));
		if (entity.onGround()) {
			// Being on the ground in a biome with the is_hot tag refills 5 charges; anywhere else
			// it refills 3.
			if (world.getBiome(BlockPos.containing(x, y, z))
					.is(TagKey.create(Registries.BIOME, new ResourceLocation("is_hot")))) {
				entity.getPersistentData().putDouble("Charge", 5);
			} else {
				entity.getPersistentData().putDouble("Charge", 3);
			}
		} else if (entity.isInLava()) {
			if (entity.isVehicle())
				entity.getFirstPassenger().setSecondsOnFire(5);
		} else {
			// Airborne horizontal speed is multiplied by 1.05 per call and compounds: 1.0 becomes
			// about 1.10 after two calls.
			entity.setDeltaMovement(
					new Vec3(entity.getDeltaMovement().x() * 1.05, entity.getDeltaMovement().y(),
							entity.getDeltaMovement().z() * 1.05));
		}
		if (entity.getPersistentData().getBoolean("Jump")) {
			// The flag is cleared even when no boost follows, so a press with no charge left, or
			// while rising, is dropped rather than saved.
			entity.getPersistentData().putBoolean("Jump", false);
			if ((entity.getPersistentData().getDouble("Charge")) > 0
					&& (entity.getDeltaMovement().y() <= 0)) {
				entity.setDeltaMovement(
						new Vec3(entity.getDeltaMovement().x() * 1.5, 2, entity.getDeltaMovement().z() * 1.5));
				entity.getPersistentData().putDouble("Charge", (entity.getPersistentData().getDouble("Charge") - 1));
			}
		}
	}
}
