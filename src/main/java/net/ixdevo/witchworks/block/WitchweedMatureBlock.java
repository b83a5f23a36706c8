/*
 * The final witchweed stage has no collision and breaks at once; it has no random ticks, so growth
 * stops here.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class WitchweedMatureBlock extends Block {

	public WitchweedMatureBlock() {
		super(Properties.of().sound(SoundType.CROP).instabreak().noCollission());
	}
}
