/*
 * Checks the mod's wands in a loaded world: each test puts a wand in the main hand, uses it, then
 * inspects the projectile spawned, the ammunition left and the blocks changed. fireInto lines the
 * path with liquid before firing through fireSpruceWand, then runs two ticks.
 */
package net.ixdevo.witchworks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixdevo.witchworks.entity.SnowProjectileEntity;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WandsTest {
	private StandInLoader loader;

	/**
	 * Runs before every test, so each one starts with a new loader and world and nothing carries
	 * over from the last.
	 */
	@BeforeEach
	void load() {
		loader = StandInLoader.load(WitchworksMod.class);
		loader.newWorld();
	}

	/** Fires the spruce wand (the player looks south) with two snowballs in slot 5 and answers the projectile. */
	private SnowProjectileEntity fireSpruceWand() {
		loader.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WitchworksModItems.SPRUCE_WAND.get()));
		loader.player.getInventory().items.set(5, new ItemStack(WitchworksModItems.SPRUCE_SNOWBALL.get(), 2));
		loader.useItem(InteractionHand.MAIN_HAND);
		// Takes the first snow projectile in the level; if the wand spawned none, orElseThrow
		// fails the test with NoSuchElementException.
		return (SnowProjectileEntity) loader.level.getEntities().stream().filter(entity -> entity instanceof SnowProjectileEntity).findFirst().orElseThrow();
	}

	/** Fills the row in front of the player's eyes with the liquid, fires into it and ticks. */
	private SnowProjectileEntity fireInto(Block liquid) {
		// Places seven blocks at x 0 and y 65, z from 1 to 7, so the southward shot passes through
		// liquid.
		for (int z = 1; z < 8; z++)
			loader.level.setBlock(new BlockPos(0, 65, z), liquid.defaultBlockState(), 3);
		SnowProjectileEntity projectile = fireSpruceWand();
		loader.tick(2);
		return projectile;
	}

	@Test
	void spruceWandFiresASnowProjectileCarryingTheSnowball() {
		SnowProjectileEntity projectile = fireSpruceWand();
		assertTrue(projectile.getItem().is(WitchworksModItems.SPRUCE_SNOWBALL.get()));
		// Two snowballs minus one shot leaves one, which shows the ammunition comes from slot 5.
		assertEquals(1, loader.player.getInventory().items.get(5).getCount());
	}

	@Test
	void snowProjectileInWaterIsRemovedAndTheWaterFreezes() {
		SnowProjectileEntity projectile = fireInto(Blocks.WATER);
		assertTrue(projectile.isRemoved());
		// Reads the block at the projectile's final position, so the water must freeze where the
		// projectile stopped.
		assertEquals(Blocks.ICE, loader.level.getBlockState(projectile.blockPosition()).getBlock());
	}

	@Test
	void snowProjectileInLavaTurnsItToObsidian() {
		SnowProjectileEntity projectile = fireInto(Blocks.LAVA);
		assertTrue(projectile.isRemoved());
		assertEquals(Blocks.OBSIDIAN, loader.level.getBlockState(projectile.blockPosition()).getBlock());
	}

	@Test
	void oakWandWithoutHotPearlsFiresNothing() {
		loader.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WitchworksModItems.OAK_WAND.get()));
		loader.useItem(InteractionHand.MAIN_HAND);
		// Equal only when the player is the sole entity, so any spawned projectile fails it.
		assertEquals(List.of(loader.player), loader.level.getEntities());
	}
}
