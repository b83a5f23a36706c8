// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	private final int value;

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		super(EntityType.EXPERIENCE_ORB, level);
		setPos(x, y, z);
		this.value = value;
	}

	/** A player within the pull range of 8 blocks gets the orb's value, and the orb is gone. */
	@Override
	public void tick() {
		super.tick();
		for (Entity entity : level().getEntities()) {
			if (entity instanceof Player player && !isRemoved() && Math.pow(player.getX() - getX(), 2) + Math.pow(player.getY() - getY(), 2) + Math.pow(player.getZ() - getZ(), 2) <= 64) {
				player.giveExperiencePoints(value);
				discard();
			}
		}
	}
}
