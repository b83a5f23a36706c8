/*
 * Plain stone block, hardness 1.5 and blast resistance 6, with no added behaviour.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class GardenStoneBlock extends Block {

	public GardenStoneBlock() {
		super(Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}
}
