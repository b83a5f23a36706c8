/*
 * Final leatherleaf stage. Without randomTicks it stays as is; it breaks instantly and has no
 * collision.
 */
package net.ixdevo.witchworks.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class LeatherleafMatureBlock extends Block {

	public LeatherleafMatureBlock() {
		super(Properties.of().sound(SoundType.CROP).instabreak().noCollission());
	}
}
