/*
 * Plain soil-like block with gravel sounds and hardness 0.5 that adds no behaviour.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class EnchantedEarthBlock extends Block {

	public EnchantedEarthBlock() {
		super(Properties.of().sound(SoundType.GRAVEL).strength(0.5f));
	}
}
