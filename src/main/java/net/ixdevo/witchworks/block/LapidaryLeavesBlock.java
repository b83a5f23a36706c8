/*
 * Leaf block with azalea leaf sounds and hardness 0.2. noOcclusion keeps blocks behind it visible.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class LapidaryLeavesBlock extends Block {

	public LapidaryLeavesBlock() {
		super(Properties.of().sound(SoundType.AZALEA_LEAVES).strength(0.2f).noOcclusion());
	}
}
