/*
 * A rideable mob that is the base of every broom. Interacting mounts the player, and from then on
 * travel steers by that rider's look and movement keys rather than by any AI. The rider's jump key
 * never makes the broom jump; it only passes the rider to a procedure. Subclasses add behaviour by
 * overriding baseTick, and all of them share the attribute set built here.
 */
package net.ixdevo.witchworks.entity;

import net.ixdevo.witchworks.procedures.SetJumpTrueProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A broom: used, it seats the player, who steers it; the rider's jump sets the broom's jump flag
 * for its tick procedure.
 */
public abstract class BroomEntity extends PathfinderMob implements PlayerRideableJumping {
	protected BroomEntity(EntityType<? extends BroomEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Any player mounts, whatever the hand or held item; sidedSuccess returns SUCCESS on the
		// client, so the arm swings, and CONSUME on the server.
		sourceentity.startRiding(this);
		return InteractionResult.sidedSuccess(this.level().isClientSide());
	}

	@Override
	public LivingEntity getControllingPassenger() {
		// Only a living first passenger counts as the controller; with no rider, or a non-living
		// one, null leaves the broom uncontrolled.
		return this.getFirstPassenger() instanceof LivingEntity passenger ? passenger : null;
	}

	@Override
	public void travel(Vec3 dir) {
		// While ridden, the broom faces where the rider looks, and the incoming direction is
		// replaced by the rider's own input.
		if (this.getFirstPassenger() instanceof LivingEntity passenger) {
			this.setYRot(passenger.getYRot());
			// Pitch follows the rider at half strength: a rider looking 60 degrees down tilts the
			// broom 30 degrees.
			this.setXRot(passenger.getXRot() * 0.5F);
			this.setSpeed((float) this.getAttributeValue(Attributes.MOVEMENT_SPEED));
			// Vertical input is always 0, so height changes come from outside this method; xxa is
			// strafe and zza is forward input.
			super.travel(new Vec3(passenger.xxa, 0, passenger.zza));
			return;
		}
		super.travel(dir);
	}

	@Override
	public void onPlayerJump(int jumpPower) {
	}

	@Override
	public boolean canJump() {
		// Always true, so a mounted player's jump key always reaches handleStartJump.
		return true;
	}

	@Override
	public void handleStartJump(int jumpPower) {
		// Jump power is ignored, and the procedure receives the first passenger rather than the
		// broom.
		SetJumpTrueProcedure.execute(this.getFirstPassenger());
	}

	@Override
	public void handleStopJump() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// travel reads the 0.3 movement speed on each ridden tick; 10 max health is five hearts.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 10);
	}
}
