/*
 * Tests the experience gems held in the off hand. Each tick a gem moves experience points between
 * the player and its own damage value, steering the player toward the double "TargetLevel" in the
 * gem's tag. gem sets the damage and puts the stack in a hand, and the returned stack is the one
 * read after ticking.
 */
package net.ixdevo.witchworks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GemsTest {
	private StandInLoader loader;

	@BeforeEach
	void load() {
		loader = StandInLoader.load(WitchworksMod.class);
		loader.newWorld();
	}

	private ItemStack gem(Item item, int damage, InteractionHand hand) {
		ItemStack gem = new ItemStack(item);
		gem.setDamageValue(damage);
		loader.player.setItemInHand(hand, gem);
		return gem;
	}

	@Test
	void offhandGemsAtTargetZeroTakeOnePointEachTick() {
		for (Item item : new Item[] { WitchworksModItems.QUINTESSENTIAL_GEM.get(), WitchworksModItems.GREATER_GEM.get(), WitchworksModItems.QUINTESSENTIAL_STAR.get() }) {
			loader.newWorld();
			// Ten points with the default target 0: one tick takes one point and lowers damage
			// from 10 to 9.
			loader.player.giveExperiencePoints(10);
			ItemStack gem = gem(item, 10, InteractionHand.OFF_HAND);
			loader.tick(1);
			assertEquals(9, gem.getDamageValue(), item.toString());
			assertEquals(9, loader.player.totalExperience, item.toString());
		}
	}

	@Test
	void greaterGemReclaimsTheProgressAboveItsTargetLevel() {
		for (int target = 0; target <= 1; target++) {
			loader.newWorld();
			// Target 0 starts with 3 points and target 1 with 10. Over five ticks the gem takes
			// only the 3 points above the target, leaving 0 or 7 points, so damage falls from 10
			// to 7 in both cases.
			loader.player.giveExperiencePoints(7 * target + 3);
			ItemStack gem = gem(WitchworksModItems.GREATER_GEM.get(), 10, InteractionHand.OFF_HAND);
			gem.getOrCreateTag().putDouble("TargetLevel", target);
			loader.tick(5);
			assertEquals(7, gem.getDamageValue(), "target " + target);
			assertEquals(List.of(target, 7 * target), List.of(loader.player.experienceLevel, loader.player.totalExperience), "target " + target);
		}
	}

	@Test
	void gemBelowTargetPaysBackUntilItsCap() {
		ItemStack gem = gem(WitchworksModItems.QUINTESSENTIAL_GEM.get(), 50, InteractionHand.OFF_HAND);
		// Below target 4 the gem pays points back, but over 20 ticks it gives only 5, and damage
		// rises from 50 to 55.
		gem.getOrCreateTag().putDouble("TargetLevel", 4);
		loader.tick(20);
		assertEquals(55, gem.getDamageValue());
		assertEquals(5, loader.player.totalExperience);
	}

	@Test
	void starsThirdButtonSetsTargetFive() {
		ItemStack star = gem(WitchworksModItems.QUINTESSENTIAL_STAR.get(), 0, InteractionHand.OFF_HAND);
		loader.useItem(InteractionHand.OFF_HAND);
		// Button index 2 is the third button.
		loader.pressButton(2);
		assertEquals(5, star.getOrCreateTag().getDouble("TargetLevel"));
	}

	@Test
	void gemInMainHandOnlyDoesNothing() {
		loader.player.giveExperiencePoints(10);
		ItemStack gem = gem(WitchworksModItems.QUINTESSENTIAL_GEM.get(), 10, InteractionHand.MAIN_HAND);
		loader.tick(5);
		// In the main hand alone, five ticks change neither the damage nor the experience.
		assertEquals(10, gem.getDamageValue());
		assertEquals(10, loader.player.totalExperience);
	}
}
