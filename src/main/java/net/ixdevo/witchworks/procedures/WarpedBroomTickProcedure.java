/*
 * Applies the broom's movement effects on each call: constant slow falling, faster travel across
 * lava with the rider's fire put out, Dolphin's Grace in water, and a one-shot upward boost. The
 * boost is driven by a "Jump" flag in persistent data, which this method only clears, and it costs
 * the rider one level and lowers a "Charge" value.
 */
package net.ixdevo.witchworks.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class WarpedBroomTickProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Renews Slow Falling for 20 ticks at amplifier 9 on the server, with no particles and not
        // ambient.
        if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
            _livEnt.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 20, 9, false, false));
        if (entity.isInLava()) {
            if (entity.isVehicle())
                entity.getFirstPassenger().clearFire();
            // Horizontal speed doubles on every call while in lava, so it compounds: 0.1 becomes
            // 0.4 after two calls. Vertical speed is left unchanged.
            entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x() * 2, (entity.getDeltaMovement().y()), entity.getDeltaMovement().z() * 2));
        } else if (entity.isInWater()) {
            if (entity instanceof LivingEntity _livEnt1 && !_livEnt1.level().isClientSide())
                _livEnt1.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 60, 1, false, false));
        }
        if (entity.getPersistentData().getBoolean("Jump")) {
            // The flag is cleared before the checks, so a jump request made while rising or with
            // no levels is dropped, not kept.
            entity.getPersistentData().putBoolean("Jump", false);
            // The boost needs a player rider with at least one level and no upward motion. It sets
            // y to 1.5 and scales horizontal speed by 1.5.
            if ((entity.getFirstPassenger() instanceof Player _plr ? _plr.experienceLevel : 0) > 0 && entity.getDeltaMovement().y() <= 0) {
                entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x() * 1.5, 1.5, entity.getDeltaMovement().z() * 1.5));
                // getDouble returns 0 for a missing key, so the first boost stores -1.
                entity.getPersistentData().putDouble("Charge", entity.getPersistentData().getDouble("Charge") - 1);
                if (entity.getFirstPassenger() instanceof Player _player) _player.giveExperienceLevels(-1);
            }
        }
    }
}
