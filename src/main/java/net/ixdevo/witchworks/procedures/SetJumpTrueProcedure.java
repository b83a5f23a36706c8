/*
 * When the entity rides a vehicle, sets Jump in that vehicle's persistent data, where the broom
 * tick reads and clears it.
 */
package net.ixdevo.witchworks.procedures;

import net.minecraft.world.entity.Entity;

public class SetJumpTrueProcedure {
   public static void execute(Entity entity) {
      if (entity == null) {
         return;
      }

      if (entity.isPassenger()) {
         entity.getVehicle().getPersistentData().putBoolean("Jump", true);
      }
   }
}
