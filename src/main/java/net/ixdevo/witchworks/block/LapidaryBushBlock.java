/*
 * Grass-sounding plant block that breaks instantly and has no collision, with no behaviour.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class LapidaryBushBlock extends Block {

	public LapidaryBushBlock() {
		super(Properties.of().sound(SoundType.GRASS).instabreak().noCollission());
	}
}
