// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.entity;

public interface PlayerRideableJumping {
	void onPlayerJump(int jumpPower);

	boolean canJump();

	void handleStartJump(int jumpPower);

	void handleStopJump();
}
