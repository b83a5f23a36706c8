/*
 * Runs each tick for a mount: it keeps Slow Falling on it, refills Charge to four while grounded,
 * speeds it up in the air, and spends one Charge per Jump flag in its persistent data.
 */
package net.ixdevo.witchworks.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class OakBroomTickProcedure {
   public static void execute(Entity entity) {
      if (entity == null) {
         return;
      }

      if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide()) {
         _livEnt.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 20, 9, false, false));
      }

      if (entity.onGround()) {
         entity.getPersistentData().putDouble("Charge", 4.0);
      } else if (entity.isInLava()) {
         if (entity.isVehicle()) {
            entity.getFirstPassenger().setSecondsOnFire(5);
         }
      } else {
         // Only while airborne and not in lava, x and z grow by 5% each tick, compounding.
         entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x() * 1.05, entity.getDeltaMovement().y(), entity.getDeltaMovement().z() * 1.05));
      }

      if (entity.getPersistentData().getBoolean("Jump")) {
         // The flag is cleared even when no jump follows, so a press made with no Charge or while
         // rising is dropped.
         entity.getPersistentData().putBoolean("Jump", false);
         if (entity.getPersistentData().getDouble("Charge") > 0.0 && entity.getDeltaMovement().y() <= 0.0) {
            entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x() * 3.0, 2.0, entity.getDeltaMovement().z() * 3.0));
            entity.getPersistentData().putDouble("Charge", entity.getPersistentData().getDouble("Charge") - 1.0);
         }
      }
   }
}
