/*
 * Checks bag items through the menus they open: contents belong to one stack rather than to the
 * item, shift-click moves stacks between a bag and the inventory, and contents survive a save and
 * load round trip, including a bag stored inside another bag. Each test opens a bag by using it in
 * a hand and then works on the player's open menu.
 */
package net.ixdevo.witchworks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class BagsTest {
	private StandInLoader loader;

	/**
	 * Runs before every test, so each one starts with a fresh loader and world.
	 */
	@BeforeEach
	void load() {
		loader = StandInLoader.load(WitchworksMod.class);
		loader.newWorld();
	}

	/**
	 * Reads containerMenu right after useItem, so the menu is expected to be open as soon as the
	 * call returns.
	 */
	private AbstractContainerMenu open(InteractionHand hand) {
		loader.useItem(hand);
		return loader.player.containerMenu;
	}

	@Test
	void bagKeepsTwoStacksAndASecondBagIsEmpty() {
		for (Item bag : new Item[] { WitchworksModItems.SACRIFICIAL_BAG.get(), WitchworksModItems.MENDING_BAG.get(), WitchworksModItems.ESSENCE_BAG.get(), WitchworksModItems.KEEPING_BAG.get() }) {
			// A new world for each bag keeps one bag's stored stacks from leaking into the next
			// iteration.
			loader.newWorld();
			loader.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(bag));
			// Both hands hold separate stacks of the same bag item, so the off-hand check below
			// can tell per-stack contents from per-item contents.
			loader.player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(bag));
			AbstractContainerMenu menu = open(InteractionHand.MAIN_HAND);
			menu.getSlot(0).set(new ItemStack(Items.DIRT, 3));
			menu.getSlot(1).set(new ItemStack(Items.COAL, 5));
			// Closing and then reopening makes the assertions read what the bag stack kept, not
			// the live menu that was just filled.
			loader.pressKey(GLFW.GLFW_KEY_ESCAPE);
			menu = open(InteractionHand.MAIN_HAND);
			assertEquals(3, menu.getSlot(0).getItem().getCount(), bag.toString());
			assertEquals(Items.DIRT, menu.getSlot(0).getItem().getItem(), bag.toString());
			assertEquals(Items.COAL, menu.getSlot(1).getItem().getItem(), bag.toString());
			loader.pressKey(GLFW.GLFW_KEY_ESCAPE);
			// The off-hand bag was never filled, so all nine slots must come back empty, which
			// shows contents are tied to the stack.
			menu = open(InteractionHand.OFF_HAND);
			for (int i = 0; i < 9; i++)
				assertTrue(menu.getSlot(i).getItem().isEmpty(), bag.toString());
		}
	}

	@Test
	void shiftClickMovesStacksBetweenBagAndInventory() {
		loader.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WitchworksModItems.KEEPING_BAG.get()));
		// Inventory index 9 is the first slot after the nine hotbar slots, 0 to 8, so the coal
		// sits in the main inventory and not in the hand holding the bag.
		loader.player.getInventory().items.set(9, new ItemStack(Items.COAL, 7));
		AbstractContainerMenu menu = open(InteractionHand.MAIN_HAND);
		// The test expects menu slot 9 to hold the stack at inventory index 9: afterwards bag slot
		// 0 has all 7 coal and that inventory slot is empty.
		loader.quickMove(9);
		assertEquals(7, menu.getSlot(0).getItem().getCount());
		assertTrue(loader.player.getInventory().items.get(9).isEmpty());
		loader.quickMove(0);
		assertTrue(menu.getSlot(0).getItem().isEmpty());
		ItemStack coal = new ItemStack(Items.COAL);
		// Where the coal lands is not fixed, so the test finds it. If no coal were found the index
		// would be -1 and get would throw, failing the test; a count of 7 shows the whole stack
		// came back.
		assertEquals(7, loader.player.getInventory().items.get(loader.player.getInventory().findSlotMatchingItem(coal)).getCount());
	}

	/** A bag saved and loaded as the game saves an inventory keeps its stacks, and a bag inside it keeps its own. */
	@Test
	void bagKeepsItsContentsWhenSavedAndLoaded() {
		// Kept as a reference so the same stack, once it holds 4 coal, can be placed inside the
		// keeping bag.
		ItemStack essenceBag = new ItemStack(WitchworksModItems.ESSENCE_BAG.get());
		loader.player.setItemInHand(InteractionHand.MAIN_HAND, essenceBag);
		open(InteractionHand.MAIN_HAND).getSlot(0).set(new ItemStack(Items.COAL, 4));
		loader.pressKey(GLFW.GLFW_KEY_ESCAPE);
		loader.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WitchworksModItems.KEEPING_BAG.get()));
		AbstractContainerMenu menu = open(InteractionHand.MAIN_HAND);
		menu.getSlot(0).set(new ItemStack(Items.COAL, 5));
		menu.getSlot(1).set(new ItemStack(Items.IRON_SWORD));
		// The essence bag that still holds its 4 coal becomes an item inside the keeping bag.
		menu.getSlot(2).set(essenceBag);
		loader.pressKey(GLFW.GLFW_KEY_ESCAPE);
		// Saving to a CompoundTag and rebuilding with ItemStack.of replaces the held stack with a
		// fresh one, so the reopened menu sees only what survived the round trip.
		loader.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.of(loader.player.getMainHandItem().save(new CompoundTag())));
		menu = open(InteractionHand.MAIN_HAND);
		assertEquals(5, menu.getSlot(0).getItem().getCount());
		assertEquals(Items.IRON_SWORD, menu.getSlot(1).getItem().getItem());
		// Moving the inner bag into the off hand lets it be opened, so the final assertion checks
		// that its own 4 coal survived being nested.
		loader.player.setItemInHand(InteractionHand.OFF_HAND, menu.getSlot(2).getItem());
		loader.pressKey(GLFW.GLFW_KEY_ESCAPE);
		assertEquals(4, open(InteractionHand.OFF_HAND).getSlot(0).getItem().getCount());
	}
}
