/*
 * Tests the mod's crops on a dirt block set at GROUND before each test. Seeds are used on its top
 * face, the stage is read from the block above, and the world is ticked so plants grow or
 * experience orbs reach the player. Each seed must plant a sprouts block that becomes its last
 * stage within five ticks. The joy bloom is tested for the experience each use gives.
 */
package net.ixdevo.witchworks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.ixdevo.witchworks.init.WitchworksModBlocks;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlantsTest {
	private static final BlockPos GROUND = new BlockPos(2, 63, 2);
	private StandInLoader loader;

	@BeforeEach
	void setUp() {
		loader = StandInLoader.load(WitchworksMod.class);
		loader.newWorld();
		// Every test relies on this dirt: seeds are used on it and plants are read one block above
		// it.
		loader.level.setBlock(GROUND, Blocks.DIRT.defaultBlockState(), 3);
	}

	private Block plant() {
		return loader.level.getBlockState(GROUND.above()).getBlock();
	}

	@Test
	void seedsUsedUnderABlockPlaceNothing() {
		// Stone on top of the dirt must block planting, and the stack must keep both seeds.
		loader.level.setBlock(GROUND.above(), Blocks.STONE.defaultBlockState(), 3);
		loader.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WitchworksModItems.RUSTGRASS_SEEDS.get(), 2));
		loader.useItemOn(GROUND, Direction.UP);
		assertSame(Blocks.STONE, plant());
		assertEquals(2, loader.player.getMainHandItem().getCount());
	}

	/** The flowering bloom's orbs reach the player beside it; the mature bloom gives nothing. */
	@Test
	void theFloweringJoyBloomGivesThePlayerBesideItThreePointsAUse() {
		loader.level.setBlock(GROUND.above(), WitchworksModBlocks.JOY_BLOOM_MATURE.get().defaultBlockState(), 3);
		loader.useBlock(GROUND.above());
		// Forty ticks give any orbs time to arrive, so zero experience shows the mature bloom
		// dropped none.
		loader.tick(40);
		assertEquals(0, loader.player.totalExperience);
		loader.level.setBlock(GROUND.above(), WitchworksModBlocks.JOY_BLOOM_FLOWERING.get().defaultBlockState(), 3);
		loader.useBlock(GROUND.above());
		loader.tick(1);
		// The first use gives 3 points after one tick, and a second use adds 3 more for a total of
		// 6.
		assertEquals(3, loader.player.totalExperience);
		loader.useBlock(GROUND.above());
		loader.tick(40);
		assertEquals(6, loader.player.totalExperience);
		// Only the player is left, so no orbs or other entities remain after the uses.
		assertEquals(List.of(loader.player), loader.level.getEntities());
	}

	/** Every seed plants its first stage, and each chain of stages ends at its last. */
	@Test
	void everySeedGrowsToItsLastStage() {
		// Each inner list holds the seed item, the first stage block and the last stage block; the
		// joy bloom's last stage here is its flowering block.
		List<List<DeferredHolder<?, ?>>> plants = List.of(List.of(WitchworksModItems.RUSTGRASS_SEEDS, WitchworksModBlocks.RUSTGRASS_SPROUTS, WitchworksModBlocks.RUSTGRASS_MATURE),
				List.of(WitchworksModItems.WITCHWEED_SEEDS, WitchworksModBlocks.WITCHWEED_SPROUTS, WitchworksModBlocks.WITCHWEED_MATURE),
				List.of(WitchworksModItems.KILNBROOM_SEED, WitchworksModBlocks.KILNBROOM_SPROUTS, WitchworksModBlocks.KILNBROOM_MATURE),
				List.of(WitchworksModItems.LEATHERLEAF_ITEM, WitchworksModBlocks.LEATHERLEAF_SPROUTS, WitchworksModBlocks.LEATHERLEAF_MATURE),
				List.of(WitchworksModItems.POTTER_ROOT_SEED, WitchworksModBlocks.POTTER_SPROUTS, WitchworksModBlocks.POTTERS_ROOT),
				List.of(WitchworksModItems.JOY_BLOOM_SEEDS, WitchworksModBlocks.JOY_BLOOM_SPROUTS, WitchworksModBlocks.JOY_BLOOM_FLOWERING));
		for (List<DeferredHolder<?, ?>> plant : plants) {
			// Clearing the spot lets the next seed be planted on the same dirt.
			loader.level.removeBlock(GROUND.above(), false);
			// The first holder is cast to Item because the list mixes item holders and block
			// holders.
			loader.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack((Item) plant.get(0).get()));
			loader.useItemOn(GROUND, Direction.UP);
			assertSame(plant.get(1).get(), plant(), plant.get(0).getId().toString());
			loader.tick(5);
			assertSame(plant.get(2).get(), plant(), plant.get(0).getId().toString());
		}
	}
}
