/*
 * Updates an entity that can carry riders on each call: it keeps slow falling on it, refills a
 * "Charge" counter in persistent data while grounded, sets the first rider on fire in lava, speeds
 * up horizontal motion in the air, and spends one charge on an upward launch when the "Jump" flag
 * is set.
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

public class SpruceBroomTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 20, 9, false, false));
		if (entity.onGround()) {
			if (world.getBiome(BlockPos.containing(x, y, z)).is(TagKey.create(Registries.BIOME, new ResourceLocation("minecraft:is_cold")))) {
				// Landing sets the charge rather than adding to it: 5 in biomes tagged
				// minecraft:is_cold, 3 elsewhere.
				entity.getPersistentData().putDouble("Charge", 5);
			} else {
				entity.getPersistentData().putDouble("Charge", 3);
			}
		} else {
			if (entity.isInLava()) {
				if (entity.isVehicle())
					entity.getFirstPassenger().setSecondsOnFire(15);
			} else {
				// Each airborne call multiplies horizontal velocity by 1.05, so ten calls in a row
				// compound to about 1.63 times.
				entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x() * 1.05, entity.getDeltaMovement().y(), entity.getDeltaMovement().z() * 1.05));
			}
		}
		if (entity.getPersistentData().getBoolean("Jump")) {
			// The flag is cleared before the charge check, so a jump request with no charge left,
			// or while rising, is dropped rather than kept for later.
			entity.getPersistentData().putBoolean("Jump", false);
			if (entity.getPersistentData().getDouble("Charge") > 0 && entity.getDeltaMovement().y() <= 0) {
				// Vertical velocity is set to 2 and horizontal speed doubled; with 3 charges from
				// a warm biome the entity can launch three times before it must land again.
				entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x() * 2, 2, entity.getDeltaMovement().z() * 2));
				entity.getPersistentData().putDouble("Charge", (entity.getPersistentData().getDouble("Charge") - 1));
			}
		}
	}
}
