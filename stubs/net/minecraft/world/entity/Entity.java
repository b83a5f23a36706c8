// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Something in the world with a position, a motion, passengers, fire ticks and persistent data. */
public abstract class Entity {
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround;
	private float yRot, xRot;
	private int remainingFireTicks;
	private boolean removed;
	private CompoundTag persistentData;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	public int tickCount;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public boolean onGround() {
		return onGround;
	}

	public boolean isInWater() {
		// Only the block at the feet is tested, and only for the water block itself; Minecraft
		// tests the fluid touching the whole bounding box, waterlogged blocks included.
		return level.getBlockState(blockPosition()).is(Blocks.WATER);
	}

	public boolean isInLava() {
		return level.getBlockState(blockPosition()).is(Blocks.LAVA);
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public void setSecondsOnFire(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public void clearFire() {
		remainingFireTicks = 0;
	}

	public boolean isOnFire() {
		return remainingFireTicks > 0;
	}

	public boolean startRiding(Entity vehicle) {
		if (this.vehicle != null || vehicle == this)
			return false;
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		setPos(vehicle.getX(), vehicle.getY(), vehicle.getZ());
		return true;
	}

	public void stopRiding() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public boolean isPassenger() {
		return vehicle != null;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public boolean isVehicle() {
		return !passengers.isEmpty();
	}

	public Entity getFirstPassenger() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	/** The rider whose jump and steering reach this vehicle; by default none. */
	public LivingEntity getControllingPassenger() {
		return null;
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void discard() {
		removed = true;
		new ArrayList<>(passengers).forEach(Entity::stopRiding);
		stopRiding();
	}

	public boolean isRemoved() {
		return removed;
	}

	/** One game tick. */
	public void tick() {
		baseTick();
	}

	/** Fire burns down. */
	public void baseTick() {
		tickCount++;
		// Fire only counts down here, with no damage and no putting out by water as in Minecraft.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	public double getEyeY() {
		return y + type.getHeight() * 0.85F;
	}

	/** Adds the input, scaled to the speed and turned by the yaw, to the motion. */
	public void moveRelative(float speed, Vec3 input) {
		double length = input.length();
		if (length < 1.0E-7)
			return;
		Vec3 move = (length > 1 ? input.normalize() : input).scale(speed);
		double sin = Math.sin(yRot * Math.PI / 180), cos = Math.cos(yRot * Math.PI / 180);
		setDeltaMovement(deltaMovement.add(move.x * cos - move.z * sin, move.y, move.z * cos + move.x * sin));
	}

	/** Moves by the motion, the passengers along. Falling onto the top of a block with collision stops there, on the ground. */
	public void move(Vec3 motion) {
		double newY = y + motion.y;
		onGround = false;
		// Only downward motion stops, on a block top; walls and ceilings are passed through, while
		// Minecraft collides the bounding box on every axis.
		for (int blockY = (int) Math.floor(y); motion.y <= 0 && !onGround && blockY >= Math.floor(newY) - 1; blockY--) {
			BlockPos pos = BlockPos.containing(x + motion.x, blockY, z + motion.z);
			VoxelShape shape = level.getBlockState(pos).getCollisionShape(level, pos);
			if (!shape.isEmpty() && blockY + shape.maxY <= y && blockY + shape.maxY >= newY) {
				newY = blockY + shape.maxY;
				onGround = true;
				deltaMovement = new Vec3(deltaMovement.x, 0, deltaMovement.z);
			}
		}
		setPos(x + motion.x, newY, z + motion.z);
		for (Entity passenger : passengers)
			passenger.setPos(x, y, z);
	}
}
