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
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 20, 9, false, false));
		if (entity.onGround()) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().putDouble("Charge", 2);
			}
		} else if (entity.isInLava()) {
			if (((Entity) entity).isVehicle()) {
				{
					Entity _entity = ((Entity) entity).getFirstPassenger();
					_entity.setSecondsOnFire(5);
				}
			}
		} else {
			{
				Entity _ent = entity;
				_ent.setDeltaMovement(new Vec3(((entity.getDeltaMovement().x()) * 1.05), (entity.getDeltaMovement().y()), ((entity.getDeltaMovement().z()) * 1.05)));
			}
		}
		if (entity.getPersistentData().getBoolean("Jump") == true) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().putBoolean("Jump", (false));
			}
			if ((entity.getPersistentData().getDouble("Charge")) > 0 && (entity.getDeltaMovement().y()) <= 0) {
				{
					Entity _ent = entity;
					_ent.setDeltaMovement(new Vec3(((entity.getDeltaMovement().x()) * 3), 1.5, ((entity.getDeltaMovement().z()) * 3)));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("Charge", (entity.getPersistentData().getDouble("Charge")) - 1);
				}
			}
		}
	}
}
