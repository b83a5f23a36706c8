/*
 * A block with glass sounds and 0.3 strength that emits light level 15, the maximum, in every
 * state.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class WitchlightBlock extends Block {

	public WitchlightBlock() {
		super(Properties.of().sound(SoundType.GLASS).strength(0.3f).lightLevel(s -> 15));
	}
}
