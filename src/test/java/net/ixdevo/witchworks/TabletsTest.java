/*
 * Tests the enchanting tablets. Using a tablet opens a menu where slots 0 to 3 take lapis and slot
 * 4 takes the item. Pressing a button spends levels and one lapis from each of those four slots to
 * enchant the item. open fills the slots and sets the player's levels, and level reads the
 * enchantment level off slot 4 afterward. The last test closes the tablet and uses it again to see
 * that the slot contents were kept.
 */
package net.ixdevo.witchworks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import java.util.function.Supplier;

import net.ixdevo.witchworks.init.WitchworksModEnchantments;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class TabletsTest {
	private StandInLoader loader;

	@BeforeEach
	void load() {
		loader = StandInLoader.load(WitchworksMod.class);
		loader.newWorld();
	}

	/** Uses the tablet, puts two lapis in each of slots 0-3 and the item in slot 4, and gives the levels. */
	@SuppressWarnings("unchecked")
	private Map<Integer, Slot> open(Item tablet, Item item, int levels) {
		loader.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(tablet));
		loader.useItem(InteractionHand.MAIN_HAND);
		// The menu is cast to a Supplier of its slot map, keyed by slot index.
		Map<Integer, Slot> slots = ((Supplier<Map<Integer, Slot>>) loader.player.containerMenu).get();
		for (int i = 0; i < 4; i++)
			slots.get(i).set(new ItemStack(Items.LAPIS_LAZULI, 2));
		slots.get(4).set(new ItemStack(item));
		// Levels are written directly to the field after the slots are filled.
		loader.player.experienceLevel = levels;
		return slots;
	}

	private int level(Map<Integer, Slot> slots, Enchantment enchantment) {
		return slots.get(4).getItem().getEnchantmentLevel(enchantment);
	}

	@Test
	void athameFirstButtonEnchantsTheSwordForLapisAndTenLevels() {
		Map<Integer, Slot> slots = open(WitchworksModItems.ATHAME_TAB.get(), Items.IRON_SWORD, 10);
		// Ten levels cost all ten, and each lapis slot drops from 2 to 1.
		loader.pressButton(0);
		assertEquals(1, level(slots, WitchworksModEnchantments.ATHAME.get()));
		assertEquals(0, loader.player.experienceLevel);
		for (int i = 0; i < 4; i++)
			assertEquals(1, slots.get(i).getItem().getCount());
	}

	@Test
	void athameNeedsTenLevelsAndASword() {
		// Nine levels are one too few, so nothing is spent.
		Map<Integer, Slot> slots = open(WitchworksModItems.ATHAME_TAB.get(), Items.IRON_SWORD, 9);
		loader.pressButton(0);
		assertEquals(0, level(slots, WitchworksModEnchantments.ATHAME.get()));
		assertEquals(9, loader.player.experienceLevel);
		loader.newWorld();
		// A stick is not a sword, so even with ten levels the button does nothing and slot 0 keeps
		// both lapis.
		slots = open(WitchworksModItems.ATHAME_TAB.get(), Items.STICK, 10);
		loader.pressButton(0);
		assertEquals(0, level(slots, WitchworksModEnchantments.ATHAME.get()));
		assertEquals(10, loader.player.experienceLevel);
		assertEquals(2, slots.get(0).getItem().getCount());
	}

	@Test
	void unbreakingButtonsGiveLevelsTwoAndThree() {
		// Button 0 gives Unbreaking II for 20 levels and button 1 gives Unbreaking III for 30;
		// both use up every level.
		Map<Integer, Slot> slots = open(WitchworksModItems.UNBREAKING_TAB.get(), Items.IRON_PICKAXE, 20);
		loader.pressButton(0);
		assertEquals(2, level(slots, Enchantments.UNBREAKING));
		assertEquals(0, loader.player.experienceLevel);
		loader.newWorld();
		slots = open(WitchworksModItems.UNBREAKING_TAB.get(), Items.IRON_PICKAXE, 30);
		loader.pressButton(1);
		assertEquals(3, level(slots, Enchantments.UNBREAKING));
		assertEquals(0, loader.player.experienceLevel);
	}

	@Test
	void otherTabletsGiveTheirEnchantment() {
		// Each row holds the tablet, the item and the expected enchantment; every case costs 10
		// levels for level 1 at button 0.
		Object[][] cases = { { WitchworksModItems.MENDING_TAB.get(), Items.IRON_PICKAXE, Enchantments.MENDING }, { WitchworksModItems.SKULLTAKER_TAB.get(), Items.IRON_SWORD, WitchworksModEnchantments.SKULL_TAKER.get() },
				{ WitchworksModItems.ANNIHILATOR_TAB.get(), Items.IRON_SHOVEL, WitchworksModEnchantments.ANNIHILATOR.get() }, { WitchworksModItems.KICKOFF_TAB.get(), Items.IRON_BOOTS, WitchworksModEnchantments.KICKOFF.get() } };
		for (Object[] c : cases) {
			loader.newWorld();
			Map<Integer, Slot> slots = open((Item) c[0], (Item) c[1], 10);
			loader.pressButton(0);
			assertEquals(1, level(slots, (Enchantment) c[2]), c[0].toString());
			assertEquals(0, loader.player.experienceLevel, c[0].toString());
		}
	}

	@Test
	void whatIsLeftStaysInTheTablet() {
		// With zero levels no button is pressed; after Escape and a second use, slot 4 must still
		// hold the sword and slot 3 two lapis.
		open(WitchworksModItems.ATHAME_TAB.get(), Items.IRON_SWORD, 0);
		loader.pressKey(GLFW.GLFW_KEY_ESCAPE);
		loader.useItem(InteractionHand.MAIN_HAND);
		assertEquals(Items.IRON_SWORD, loader.player.containerMenu.getSlot(4).getItem().getItem());
		assertEquals(2, loader.player.containerMenu.getSlot(3).getItem().getCount());
	}
}
