/*
 * Checks what the mod registers and how some of that content behaves, in a fresh world made before
 * each test. count keeps only ids in the witchworks namespace, so the fixed totals fail as soon as
 * an entry is added to or removed from a register. Other tests look up items and blocks by path,
 * compare the creative tab's display list with a fixed order, and read furnace burn times and
 * enchanting-table rules. They also ask for item-handler capabilities on item stacks and on placed
 * blocks.
 */
package net.ixdevo.witchworks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixdevo.witchworks.init.WitchworksModBlocks;
import net.ixdevo.witchworks.init.WitchworksModEnchantments;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ContentTest {
	private StandInLoader loader;

	@BeforeEach
	void load() {
		loader = StandInLoader.load(WitchworksMod.class);
		loader.newWorld();
	}

	private static long count(Registry<?> registry) {
		// Counts keys, not values, and only those whose namespace is witchworks; vanilla entries
		// are ignored.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("witchworks")).count();
	}

	@Test
	void everyRegisterIsFilled() {
		assertEquals(47, count(BuiltInRegistries.BLOCK));
		assertEquals(103, count(BuiltInRegistries.ITEM));
		// Of the 103 items, 47 must be BlockItem instances, the same number as the registered
		// blocks.
		assertEquals(47, BuiltInRegistries.ITEM.entrySet().stream().filter(e -> e.getKey().getNamespace().equals("witchworks") && e.getValue() instanceof BlockItem).count());
		assertEquals(6, count(BuiltInRegistries.BLOCK_ENTITY_TYPE));
		assertEquals(20, count(BuiltInRegistries.ENTITY_TYPE));
		assertEquals(4, count(BuiltInRegistries.ENCHANTMENT));
		assertEquals(1, count(BuiltInRegistries.MOB_EFFECT));
		assertEquals(5, count(BuiltInRegistries.FEATURE));
		assertEquals(1, count(BuiltInRegistries.CREATIVE_MODE_TAB));
		assertEquals(10, count(NeoForgeRegistries.ATTACHMENT_TYPES));
	}

	@Test
	void creativeTabListsItsEntriesInOrder() {
		// Registry paths in the order the tab must show them; the string is split on single
		// spaces, so each concatenated piece starts with a space to keep the names apart.
		String order = "stone_book essential_chalk summoner_chalk conjure_chalk essence_cache banishers_altar enchanted_earth garden_stone herbalists_urn"
				+ " rustgrass_seeds witchweed_seeds leatherleaf_item potter_root_seed kilnbroom_seed kiln_twist kiln_bale lapidary_flowers joy_bloom_seeds witch_hat_helmet"
				+ " oak_broom_item acacia_broom_item birch_broom_item crimson_broom_item dark_oak_broom_item jungle_broom_item spruce_broom_item warped_broom_item cherry_broom_item mangrove_broom_item"
				+ " witchlight oak_wand warp_wand birch_wand crimson_wand dark_oak_wand acacia_wand cherry_wand mangrove_wand jungle_wand spruce_wand telepad telewand"
				+ " sacrificial_bag mending_bag broom_fittings essence_bag crown_of_the_doyenne_helmet quintessential_gem greater_gem quintessential_star"
				+ " mending_cabinet moon_carved_stone sun_carved_stone eye_carved_stone disenchanted_soil sealed_stone keeping_bag tainted_eye fragments_of_bliss effigy_of_bliss"
				+ " athame_tab unbreaking_tab mending_tab skulltaker_tab annihilator_tab kickoff_tab reliquary recall_chalk ovimancers_chalk infusers_chalk";
		// The tab is looked up by the id witchworks:witchworks, and each shown stack is reduced to
		// its item's path.
		List<String> shown = BuiltInRegistries.CREATIVE_MODE_TAB.get(new ResourceLocation("witchworks:witchworks")).getDisplayItems().stream()
				.map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
		// The size check of 70 runs first, so a wrong count is reported before the order
		// comparison.
		assertEquals(70, shown.size());
		assertEquals(List.of(order.split(" ")), shown);
	}

	@Test
	void kilnTwistAndLapidaryBushBurn() {
		// In a furnace, kiln twist burns for 1600 ticks and lapidary bush for 200, while hot pearl
		// must give 0.
		assertEquals(1600, new ItemStack(WitchworksModItems.KILN_TWIST.get()).getBurnTime(RecipeType.SMELTING));
		assertEquals(200, new ItemStack(WitchworksModItems.LAPIDARY_BUSH.get()).getBurnTime(RecipeType.SMELTING));
		assertEquals(0, new ItemStack(WitchworksModItems.HOT_PEARL.get()).getBurnTime(RecipeType.SMELTING));
	}

	@Test
	void annihilatorTakesOnlyTheShovelsItNamesAtTheEnchantingTable() {
		// At the enchanting table the shovel is accepted and the pickaxe refused; other ways of
		// applying the enchantment are not checked here.
		assertTrue(WitchworksModEnchantments.ANNIHILATOR.get().canApplyAtEnchantingTable(new ItemStack(Items.IRON_SHOVEL)));
		assertFalse(WitchworksModEnchantments.ANNIHILATOR.get().canApplyAtEnchantingTable(new ItemStack(Items.IRON_PICKAXE)));
	}

	@Test
	void bagsTabletsAndBlockEntitiesHaveItemHandlers() {
		// Each item stack, not just the item, must expose an item handler; every id is joined with
		// the witchworks namespace.
		for (String id : "sacrificial_bag mending_bag essence_bag keeping_bag athame_tab unbreaking_tab mending_tab skulltaker_tab annihilator_tab kickoff_tab".split(" "))
			assertNotNull(new ItemStack(BuiltInRegistries.ITEM.get(new ResourceLocation("witchworks", id))).getCapability(Capabilities.ItemHandler.ITEM), id);
		List<DeferredHolder<Block, Block>> blocks = List.of(WitchworksModBlocks.TELEPAD, WitchworksModBlocks.BANISHERS_ALTAR, WitchworksModBlocks.ESSENCE_CACHE,
				WitchworksModBlocks.MENDING_CABINET, WitchworksModBlocks.EFFIGY_OF_BLISS, WitchworksModBlocks.RELIQUARY);
		for (int i = 0; i < blocks.size(); i++) {
			// Each block gets its own x on row y 64, z 3, so the six placements never overwrite
			// each other.
			BlockPos pos = new BlockPos(i, 64, 3);
			loader.level.setBlock(pos, blocks.get(i).get().defaultBlockState(), 3);
			// The null side asks for the handler without naming a face.
			assertNotNull(loader.level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null), blocks.get(i).getId().toString());
		}
	}
}
