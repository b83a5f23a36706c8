/*
 * Leaf block with azalea leaf sounds and hardness 0.2; no occlusion, so blocks behind it stay
 * rendered.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class FloweringLapidaryLeavesBlock extends Block {

	public FloweringLapidaryLeavesBlock() {
		super(Properties.of().sound(SoundType.AZALEA_LEAVES).strength(0.2f).noOcclusion());
	}
}
