/*
 * Block with grass sounds and hardness 0.5 that adds no behaviour.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class KilnBaleBlock extends Block {

	public KilnBaleBlock() {
		super(Properties.of().sound(SoundType.GRASS).strength(0.5f));
	}
}
