/*
 * Spawns three one-point experience orbs at the given position, on the server only. Each orb gets
 * its own random x and z offset between 0 and 1, while y is used unchanged.
 */
package net.ixdevo.witchworks.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.level.LevelAccessor;

public class ShowMeJoyProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z) {
      // On a client level all three guards fail and nothing spawns.
      if (world instanceof ServerLevel _serverLevel) {
         _serverLevel.addFreshEntity(new ExperienceOrb(_serverLevel, x + Math.random(), y, z + Math.random(), 1));
      }

      if (world instanceof ServerLevel _serverLevel) {
         _serverLevel.addFreshEntity(new ExperienceOrb(_serverLevel, x + Math.random(), y, z + Math.random(), 1));
      }

      if (world instanceof ServerLevel _serverLevel) {
         _serverLevel.addFreshEntity(new ExperienceOrb(_serverLevel, x + Math.random(), y, z + Math.random(), 1));
      }
   }
}
