/*
 * Decorative stone block, hardness 1.5 and blast resistance 6, with no behaviour.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class MoonCarvedStoneBlock extends Block {

	public MoonCarvedStoneBlock() {
		super(Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}
}
