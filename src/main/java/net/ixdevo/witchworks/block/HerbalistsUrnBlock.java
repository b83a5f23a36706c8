/*
 * Stone-sounding block with hardness and blast resistance 1. noOcclusion keeps neighbours' faces
 * drawn.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class HerbalistsUrnBlock extends Block {

	public HerbalistsUrnBlock() {
		super(Properties.of().sound(SoundType.STONE).strength(1f).noOcclusion());
	}
}
