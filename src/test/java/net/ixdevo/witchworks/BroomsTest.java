/*
 * Exercises the broom entities. Each broom is placed by using its item on stone, the world is
 * ticked, and the test checks the broom's persistent "Charge" double, its position, its effects
 * and its rider. Charges refill while the broom is on the ground. A jump while mounted in the air
 * lifts the broom and spends one charge, or one experience level for the warped broom. rideInAir
 * builds the airborne state the jump tests start from, and their loops tick until vertical speed
 * stops being positive so that each jump begins from a falling broom.
 */
package net.ixdevo.witchworks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixdevo.witchworks.init.WitchworksModItems;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BroomsTest {
	private static final BlockPos GROUND = new BlockPos(3, 63, 3);
	private StandInLoader loader;

	@BeforeEach
	void load() {
		loader = StandInLoader.load(WitchworksMod.class);
		loader.newWorld();
	}

	/** Puts the broom down with its item on a stone block and answers it. */
	private Entity place(Item broomItem) {
		// Stone is set on every call, so the broom always has a top face to be put on.
		loader.level.setBlock(GROUND, Blocks.STONE.defaultBlockState(), 3);
		loader.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(broomItem));
		loader.useItemOn(GROUND, Direction.UP);
		// Returns the first entity that is not the player; orElseThrow fails the test if placing
		// spawned nothing.
		return loader.level.getEntities().stream().filter(entity -> entity != loader.player).findFirst().orElseThrow();
	}

	/** Mounts the oak broom after it stood on the ground, lifts it high into the air and lets it start falling. */
	private Entity rideInAir() {
		Entity broom = place(WitchworksModItems.OAK_BROOM_ITEM.get());
		// Two ticks on the ground come before mounting, the same wait the refill test needs to
		// reach four charges.
		loader.tick(2);
		loader.interact(broom);
		// Moving to y 100 lifts the broom well off the ground, and the following tick lets it
		// start falling before any jump.
		broom.setPos(broom.getX(), 100, broom.getZ());
		loader.tick(1);
		return broom;
	}

	private static double charge(Entity broom) {
		return broom.getPersistentData().getDouble("Charge");
	}

	@Test
	void oakBroomOnTheGroundRefillsFourCharges() {
		Entity broom = place(WitchworksModItems.OAK_BROOM_ITEM.get());
		loader.tick(2);
		assertTrue(broom.onGround());
		// The oak broom's full charge is 4.
		assertEquals(4, charge(broom));
	}

	@Test
	void jungleBroomOnTheGroundRefillsThreeChargesAndFiveInAHotBiome() {
		Entity broom = place(WitchworksModItems.JUNGLE_BROOM_ITEM.get());
		loader.tick(2);
		assertEquals(3, charge(broom));
		// A biome tagged minecraft:is_hot raises the jungle broom's refill from 3 to 5 after one
		// more tick.
		loader.level.setBiome(Holder.direct(new Biome(), Set.of(TagKey.create(Registries.BIOME, new ResourceLocation("minecraft:is_hot")))));
		loader.tick(1);
		assertEquals(5, charge(broom));
	}

	@Test
	void airJumpGivesUpwardSpeedTwoAndSpendsACharge() {
		Entity broom = rideInAir();
		double y = broom.getY();
		loader.jump();
		loader.tick(1);
		// An upward speed of 2 shows after one tick as a rise of exactly 2 blocks, within 1e-9.
		assertEquals(y + 2, broom.getY(), 1e-9);
		assertEquals(3, charge(broom));
	}

	@Test
	void jumpWithNoChargesLeftDoesNothing() {
		Entity broom = rideInAir();
		// Four jumps spend all four charges; waiting until vertical speed is no longer positive
		// keeps a jump from starting while the last one is still rising.
		for (int i = 0; i < 4; i++) {
			loader.jump();
			loader.tick(1);
			while (broom.getDeltaMovement().y() > 0)
				loader.tick(1);
		}
		double y = broom.getY();
		loader.jump();
		loader.tick(1);
		// With zero charges the jump gives no lift, so after one tick the broom is below y.
		assertTrue(broom.getY() < y);
		assertEquals(0, charge(broom));
	}

	@Test
	void broomsWithATickProcedureHaveSlowFallingWhileTheyTick() {
		// These six brooms must gain slow falling after one tick; the four in plain must not.
		Item[] withProcedure = { WitchworksModItems.OAK_BROOM_ITEM.get(), WitchworksModItems.ACACIA_BROOM_ITEM.get(), WitchworksModItems.JUNGLE_BROOM_ITEM.get(),
				WitchworksModItems.MANGROVE_BROOM_ITEM.get(), WitchworksModItems.SPRUCE_BROOM_ITEM.get(), WitchworksModItems.WARPED_BROOM_ITEM.get() };
		Item[] plain = { WitchworksModItems.BIRCH_BROOM_ITEM.get(), WitchworksModItems.CHERRY_BROOM_ITEM.get(), WitchworksModItems.CRIMSON_BROOM_ITEM.get(),
				WitchworksModItems.DARK_OAK_BROOM_ITEM.get() };
		for (Item item : withProcedure) {
			loader.newWorld();
			LivingEntity broom = (LivingEntity) place(item);
			loader.tick(1);
			assertTrue(broom.hasEffect(MobEffects.SLOW_FALLING), item.toString());
		}
		for (Item item : plain) {
			loader.newWorld();
			LivingEntity broom = (LivingEntity) place(item);
			loader.tick(1);
			assertTrue(!broom.hasEffect(MobEffects.SLOW_FALLING), item.toString());
		}
	}

	@Test
	void inLavaTheRiderIsSetOnFire() {
		Entity broom = place(WitchworksModItems.OAK_BROOM_ITEM.get());
		loader.interact(broom);
		// Lava is set at 3, 80, 3 and the broom is moved to that block's centre, so a single tick
		// there must set the rider on fire.
		loader.level.setBlock(new BlockPos(3, 80, 3), Blocks.LAVA.defaultBlockState(), 3);
		broom.setPos(3.5, 80.5, 3.5);
		loader.tick(1);
		assertTrue(loader.player.isOnFire());
	}

	@Test
	void warpedBroomSpendsALevelPerJumpAndCannotJumpAtLevelZero() {
		// One level allows exactly one warped jump.
		loader.player.experienceLevel = 1;
		Entity broom = place(WitchworksModItems.WARPED_BROOM_ITEM.get());
		loader.tick(1);
		loader.interact(broom);
		double y = broom.getY();
		loader.jump();
		loader.tick(1);
		// The warped jump rises 1.5 in a tick, less than the oak broom's 2, and uses up the only
		// level.
		assertEquals(y + 1.5, broom.getY(), 1e-9);
		assertEquals(0, loader.player.experienceLevel);
		while (broom.getDeltaMovement().y() > 0)
			loader.tick(1);
		y = broom.getY();
		loader.jump();
		loader.tick(1);
		assertTrue(broom.getY() < y);
	}
}
