/*
 * Walks the guide book's menus. The stone book is placed as a block and used to open the main
 * menu, and then every button of every reachable menu is pressed in a breadth-first search. ROWS
 * gives each menu's button targets, and each opened menu type is compared with the
 * WitchworksModMenus field found by that name through reflection. The set reached must equal every
 * DeferredHolder field of WitchworksModMenus except those ending in _GUI and MEND_CABINET_PAGE, so
 * a new page that no button leads to fails the test.
 */
package net.ixdevo.witchworks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.ixdevo.witchworks.client.gui.MainMenuScreen;
import net.ixdevo.witchworks.init.WitchworksModBlocks;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.ixdevo.witchworks.init.WitchworksModMenus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class GuideBookTest {
	/**
	 * What each button opens, in button order. A page listed by a section menu and without a row of
	 * its own has the footer: 0 its section menu, 1 MAIN_MENU.
	 */
	private static final String[] ROWS = { "MAIN_MENU BROOM_MENU FIRST_STEPS_PAGE CHALK_MENU ESSENTIA_MENU PLANT_MENU WAND_MENU ENCHANTMENT_MENU RUINS_MENU",
			"BROOM_MENU BROOM_FIT_PAGE BROOM_BASICS MAIN_MENU ACACIA_BROOM_PAGE BIRCH_BROOM_PAGE CHERRY_BROOM_PAGE CRIMSON_BROOM_PAGE DARK_OAK_BROOM_PAGE JUNGLE_BROOM_PAGE MANGROVE_BROOM_PAGE OAK_BROOM_PAGE SPRUCE_BROOM_PAGE WARPED_BROOM_PAGE",
			"WAND_MENU WITCH_STAR_PAGE WAND_BASICS_PAGE MAIN_MENU IGNITION_WAND_PAGE WARP_WAND_PAGE LUMINOUS_WAND_PAGE DESTRUCTION_WAND_PAGE GROWTH_WAND_PAGE THUNDERBOLT_WAND MINER_WAND_PAGE HUTTER_WAND_PAGE TOXIC_WAND_PAGE FROST_WAND_PAGE",
			"CHALK_MENU ESSENTIAL_CHALK_PAGE CONJURE_CHALK_PAGE MAIN_MENU SUMMON_CHALK_PAGE OMPHALOS_CHALK_PAGE OVIMANCERS_CHALK_PAGE INFUSERS_CHALK_PAGE",
			"ESSENTIA_MENU ESSENCE_CACHE_PAGE BANISH_ALTAR_PAGE MAIN_MENU ESSENCE_BAG_PAGE SACRIFICIAL_BAG_PAGE WITCH_HAT_PAGE CROWN_DOYENNE_PAGE QUINT_GEMS_PAGE MENDING_BAG_PAGE SACRIFIE_BLADE_PAGE DISPLACE_STONES_PAGE",
			"PLANT_MENU WITCHWEED ON_SOIL_PAGE MAIN_MENU RUSTGRASS POTTER_ROOT KILNBROOM_PAGE LEATHERLEAF_PAGE LAPIDARY_PAGE JOY_BLOOM",
			"ENCHANTMENT_MENU ATHAME_PAGE SKULLTAKER_PAGE MAIN_MENU KICKOFF_PAGE ANNIHILATOR_PAGE",
			"RUINS_MENU VEX_GUARD_PAGE DIS_SOIL_PAGE MAIN_MENU SUN_MOON_EYE_PAGE SEALED_STONE_PAGE FRAGMENT_PAGE IDOL_PAGE RELIQUARY_PAGE ELDER_TABLETS_PAGE",
			"FIRST_STEPS_PAGE MAIN_MENU", "ON_SOIL_PAGE MAIN_MENU PLANT_MENU", "QUINT_GEMS_PAGE ESSENTIA_MENU MAIN_MENU QUINT_RECIPE_PAGE",
			"DISPLACE_STONES_PAGE ESSENTIA_MENU MAIN_MENU DISPLACEMENT_RECIPES", "QUINT_RECIPE_PAGE QUINT_GEMS_PAGE MAIN_MENU",
			"DISPLACEMENT_RECIPES DISPLACE_STONES_PAGE MAIN_MENU" };
	private StandInLoader loader;

	@BeforeEach
	void load() {
		loader = StandInLoader.load(WitchworksMod.class);
		loader.newWorld();
	}

	private static MenuType<?> menu(String name) throws ReflectiveOperationException {
		// Reads the public static field by name and unwraps its DeferredHolder; an unknown name
		// throws NoSuchFieldException, which fails the test.
		return (MenuType<?>) ((DeferredHolder<?, ?>) WitchworksModMenus.class.getField(name).get(null)).get();
	}

	@Test
	void stoneBookOpensEveryPageButTheMendCabinetsAndEscapeCloses() throws ReflectiveOperationException {
		Map<String, List<String>> buttons = new HashMap<>();
		for (String row : ROWS) {
			List<String> names = List.of(row.split(" "));
			// The rows go in first, so the putIfAbsent below cannot replace a page's own button
			// list with the footer.
			buttons.put(names.get(0), names.subList(1, names.size()));
		}
		for (String row : ROWS) {
			String section = row.split(" ")[0];
			// Only section menus other than MAIN_MENU add the footer: WITCHWEED under PLANT_MENU
			// gets PLANT_MENU then MAIN_MENU, while ON_SOIL_PAGE keeps its own row.
			if (section.endsWith("_MENU") && !section.equals("MAIN_MENU"))
				for (String page : row.split(" "))
					buttons.putIfAbsent(page, List.of(section, "MAIN_MENU"));
		}
		BlockPos pos = new BlockPos(3, 64, -2);
		loader.level.setBlock(new BlockPos(3, 63, -2), Blocks.STONE.defaultBlockState(), 3);
		// Two books go in hand, so placing one must leave a count of 1.
		loader.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WitchworksModItems.STONE_BOOK.get(), 2));
		loader.useItemOn(new BlockPos(3, 63, -2), Direction.UP);
		assertSame(WitchworksModBlocks.STONE_BOOK.get(), loader.level.getBlockState(pos).getBlock());
		assertEquals(1, loader.player.getMainHandItem().getCount());
		loader.useBlock(pos);
		assertInstanceOf(MainMenuScreen.class, Minecraft.getInstance().screen);
		// A TreeSet keeps the names sorted, so a failed equality shows both sets in the same
		// order.
		Set<String> reached = new TreeSet<>(Set.of("MAIN_MENU"));
		Deque<String> queue = new ArrayDeque<>(reached);
		while (!queue.isEmpty()) {
			String from = queue.poll();
			List<String> targets = buttons.get(from);
			for (int i = 0; i < targets.size(); i++) {
				// The source menu is reopened before every press, so each button is tried from
				// from rather than from wherever the last press led.
				WitchworksModMenus.openMenu(loader.player, menu(from), pos);
				loader.pressButton(i);
				AbstractContainerMenu open = loader.player.containerMenu;
				String pressed = from + " button " + i;
				assertSame(menu(targets.get(i)), open.getType(), pressed);
				assertSame(open, ((AbstractContainerScreen<?>) Minecraft.getInstance().screen).getMenu(), pressed);
				// The opened menu must carry the book's position in its public fields x, y and z.
				assertEquals(List.of(3, 64, -2), List.of(open.getClass().getField("x").getInt(open), open.getClass().getField("y").getInt(open), open.getClass().getField("z").getInt(open)), pressed);
				// add returns false for a name already seen, so each menu is queued once and the
				// search ends.
				if (reached.add(targets.get(i)))
					queue.add(targets.get(i));
			}
		}
		Set<String> pages = new TreeSet<>();
		for (Field field : WitchworksModMenus.class.getFields())
			if (field.getType() == DeferredHolder.class && !field.getName().endsWith("_GUI") && !field.getName().equals("MEND_CABINET_PAGE"))
				pages.add(field.getName());
		assertEquals(pages, reached);
		loader.pressKey(GLFW.GLFW_KEY_ESCAPE);
		assertSame(loader.player.inventoryMenu, loader.player.containerMenu);
		assertNull(Minecraft.getInstance().screen);
	}

	@Test
	void broomPagesDrawTheHayBaleOverTheirGrid() throws ReflectiveOperationException {
		for (String page : ROWS[1].split(" "))
			if (page.endsWith("_BROOM_PAGE")) {
				WitchworksModMenus.openMenu(loader.player, menu(page), new BlockPos(3, 64, -2));
				List<String> calls = loader.render().stream().map(call -> call.split(" ")[1]).toList();
				// The second space-separated word of each render call is read as the texture. The
				// hay bale must be drawn after the grid, and a missing hay bale gives -1 and
				// fails.
				assertTrue(calls.indexOf("witchworks:textures/screens/hay_bale.png") > calls.indexOf("witchworks:textures/screens/biggrid.png"), page);
			}
	}
}
