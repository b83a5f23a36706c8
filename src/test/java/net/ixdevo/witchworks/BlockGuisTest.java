/*
 * Checks the four block GUIs in a fresh world made before each test. A block is placed from its
 * item onto stone and used to open its screen. The test then reads the open menu, the rendered
 * draw calls or the block's item handler. BLOCKS and SCREENS are parallel lists, so index i in one
 * must match index i in the other. The droplet tests keep only draw calls whose text contains
 * drop_line_, so they depend on that texture naming.
 */
package net.ixdevo.witchworks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.ixdevo.witchworks.client.gui.BanishmentGUIScreen;
import net.ixdevo.witchworks.client.gui.CacheGUIScreen;
import net.ixdevo.witchworks.client.gui.MenderGUIScreen;
import net.ixdevo.witchworks.client.gui.ReliquaryGUIScreen;
import net.ixdevo.witchworks.init.WitchworksModBlocks;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class BlockGuisTest {
	/**
	 * GROUND is one block under POS, so using an item on GROUND's top face is expected to put the
	 * block at POS.
	 */
	private static final BlockPos GROUND = new BlockPos(2, 63, 2);
	private static final BlockPos POS = new BlockPos(2, 64, 2);
	/**
	 * Kept in the same order as SCREENS; a block added here needs its screen at the same index in
	 * that list.
	 */
	private static final List<DeferredHolder<Block, Block>> BLOCKS = List.of(WitchworksModBlocks.BANISHERS_ALTAR, WitchworksModBlocks.ESSENCE_CACHE, WitchworksModBlocks.MENDING_CABINET, WitchworksModBlocks.RELIQUARY);
	private static final List<Class<?>> SCREENS = List.of(BanishmentGUIScreen.class, CacheGUIScreen.class, MenderGUIScreen.class, ReliquaryGUIScreen.class);
	private StandInLoader loader;

	@BeforeEach
	void setUp() {
		loader = StandInLoader.load(WitchworksMod.class);
		loader.newWorld();
	}

	/** Places the block from its item on the stone below, as a player does. */
	private void place(DeferredHolder<Block, Block> block) {
		// Clearing POS first lets place run again inside a loop, so each block starts from an
		// empty spot.
		loader.level.removeBlock(POS, false);
		loader.level.setBlock(GROUND, Blocks.STONE.defaultBlockState(), 3);
		loader.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(block.get()));
		loader.useItemOn(GROUND, Direction.UP);
	}

	/** Places the block, keeps the droplet count on its block entity and answers the drawn droplet lines. */
	private String openAndRender(DeferredHolder<Block, Block> block, double droplets) {
		place(block);
		// A count of 0 writes nothing, so the block entity keeps its own default; otherwise the
		// count is stored as the double "droplets" in persistent data.
		if (droplets > 0)
			loader.level.getBlockEntity(POS).getPersistentData().putDouble("droplets", droplets);
		loader.useBlock(POS);
		// Joins the matching calls with newlines so callers can count lines; with a count of 3 the
		// result holds drop_line_1 to drop_line_3.
		return String.join("\n", loader.render().stream().filter(call -> call.contains("drop_line_")).toList());
	}

	@Test
	@SuppressWarnings("unchecked")
	void eachBlockOpensItsScreenAndKeepsTheItemPutInItsSlot() {
		for (int i = 0; i < BLOCKS.size(); i++) {
			place(BLOCKS.get(i));
			loader.useBlock(POS);
			assertInstanceOf(SCREENS.get(i), Minecraft.getInstance().screen);
			((Supplier<Map<Integer, Slot>>) loader.player.containerMenu).get().get(0).set(new ItemStack(Items.STICK));
			// Escape must close the screen and return the player to the inventory menu before the
			// block's handler is read.
			loader.pressKey(GLFW.GLFW_KEY_ESCAPE);
			assertNull(Minecraft.getInstance().screen);
			assertSame(loader.player.inventoryMenu, loader.player.containerMenu);
			assertEquals(Items.STICK, loader.level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null).getStackInSlot(0).getItem());
		}
	}

	@Test
	void aCountOfThreeDrawsDropletLinesOneToThree() {
		for (DeferredHolder<Block, Block> block : BLOCKS) {
			String drawn = openAndRender(block, 3);
			assertTrue(drawn.contains("drop_line_1.png") && drawn.contains("drop_line_2.png") && drawn.contains("drop_line_3.png"), block.getId() + ": " + drawn);
			assertFalse(drawn.contains("drop_line_4.png"), block.getId() + ": " + drawn);
		}
	}

	@Test
	void noCountDrawsOnlyTheEmptyBar() {
		for (DeferredHolder<Block, Block> block : BLOCKS) {
			String drawn = openAndRender(block, 0);
			assertTrue(drawn.contains("drop_line_0.png"), block.getId() + ": " + drawn);
			// Exactly one drop_line_ call is allowed, the empty bar drawn by drop_line_0.
			assertEquals(1, drawn.lines().count(), block.getId() + ": " + drawn);
		}
	}
}
