/*
 * Builds the mod's single creative inventory tab: a deferred registry creates it on registration,
 * and a callback fills its contents with the mod's blocks and items in display order. Block
 * entries go through asItem(), while item holders are passed directly. Every holder is resolved
 * only inside the callbacks, after the registries have run.
 */
package net.ixdevo.witchworks.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WitchworksModTabs {
	/**
	 * The tab is created only when this register's entries are registered, so the holder below
	 * stays empty until then.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister
			.create(Registries.CREATIVE_MODE_TAB, "witchworks");
	/**
	 * The title is a translation key, so the shown name comes from the language files. The icon
	 * supplier is evaluated lazily, which lets it read the WITCHLIGHT holder after blocks are
	 * registered.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> WITCHWORKS = REGISTRY.register("witchworks",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.witchworks.witchworks"))
					.icon(() -> new ItemStack(WitchworksModBlocks.WITCHLIGHT.get())).displayItems((parameters, tabData) -> {
						// This callback runs each time the tab's contents are rebuilt, not at
						// registration. The order of accept calls is the order shown in the tab,
						// so inserting an entry moves every later one. Accepting the same item
						// twice makes the vanilla display builder throw, so each entry must be
						// unique.
						tabData.accept(WitchworksModBlocks.STONE_BOOK.get().asItem());
						tabData.accept(WitchworksModBlocks.ESSENTIAL_CHALK.get().asItem());
						tabData.accept(WitchworksModBlocks.SUMMONER_CHALK.get().asItem());
						tabData.accept(WitchworksModBlocks.CONJURE_CHALK.get().asItem());
						tabData.accept(WitchworksModBlocks.ESSENCE_CACHE.get().asItem());
						tabData.accept(WitchworksModBlocks.BANISHERS_ALTAR.get().asItem());
						tabData.accept(WitchworksModBlocks.ENCHANTED_EARTH.get().asItem());
						tabData.accept(WitchworksModBlocks.GARDEN_STONE.get().asItem());
						tabData.accept(WitchworksModBlocks.HERBALISTS_URN.get().asItem());
						// Seed and plant items come from the item registry and need no asItem()
						// conversion.
						tabData.accept(WitchworksModItems.RUSTGRASS_SEEDS.get());
						tabData.accept(WitchworksModItems.WITCHWEED_SEEDS.get());
						tabData.accept(WitchworksModItems.LEATHERLEAF_ITEM.get());
						tabData.accept(WitchworksModItems.POTTER_ROOT_SEED.get());
						tabData.accept(WitchworksModItems.KILNBROOM_SEED.get());
						tabData.accept(WitchworksModItems.KILN_TWIST.get());
						tabData.accept(WitchworksModBlocks.KILN_BALE.get().asItem());
						tabData.accept(WitchworksModItems.LAPIDARY_FLOWERS.get());
						tabData.accept(WitchworksModItems.JOY_BLOOM_SEEDS.get());
						// Brooms, and then wands, form contiguous runs by wood type, so the tab
						// shows each set side by side.
						tabData.accept(WitchworksModItems.WITCH_HAT_HELMET.get());
						tabData.accept(WitchworksModItems.OAK_BROOM_ITEM.get());
						tabData.accept(WitchworksModItems.ACACIA_BROOM_ITEM.get());
						tabData.accept(WitchworksModItems.BIRCH_BROOM_ITEM.get());
						tabData.accept(WitchworksModItems.CRIMSON_BROOM_ITEM.get());
						tabData.accept(WitchworksModItems.DARK_OAK_BROOM_ITEM.get());
						tabData.accept(WitchworksModItems.JUNGLE_BROOM_ITEM.get());
						tabData.accept(WitchworksModItems.SPRUCE_BROOM_ITEM.get());
						tabData.accept(WitchworksModItems.WARPED_BROOM_ITEM.get());
						tabData.accept(WitchworksModItems.CHERRY_BROOM_ITEM.get());
						tabData.accept(WitchworksModItems.MANGROVE_BROOM_ITEM.get());
						// WITCHLIGHT also serves as the tab icon, but the icon is not itself a tab
						// entry, so this is not a duplicate.
						tabData.accept(WitchworksModBlocks.WITCHLIGHT.get().asItem());
						tabData.accept(WitchworksModItems.OAK_WAND.get());
						tabData.accept(WitchworksModItems.WARP_WAND.get());
						tabData.accept(WitchworksModItems.BIRCH_WAND.get());
						tabData.accept(WitchworksModItems.CRIMSON_WAND.get());
						tabData.accept(WitchworksModItems.DARK_OAK_WAND.get());
						tabData.accept(WitchworksModItems.ACACIA_WAND.get());
						tabData.accept(WitchworksModItems.CHERRY_WAND.get());
						tabData.accept(WitchworksModItems.MANGROVE_WAND.get());
						tabData.accept(WitchworksModItems.JUNGLE_WAND.get());
						tabData.accept(WitchworksModItems.SPRUCE_WAND.get());
						// Each accept adds a default stack with a count of one.
						tabData.accept(WitchworksModBlocks.TELEPAD.get().asItem());
						tabData.accept(WitchworksModItems.TELEWAND.get());
						tabData.accept(WitchworksModItems.SACRIFICIAL_BAG.get());
						tabData.accept(WitchworksModItems.MENDING_BAG.get());
						tabData.accept(WitchworksModItems.BROOM_FITTINGS.get());
						tabData.accept(WitchworksModItems.ESSENCE_BAG.get());
						tabData.accept(WitchworksModItems.CROWN_OF_THE_DOYENNE_HELMET.get());
						tabData.accept(WitchworksModItems.QUINTESSENTIAL_GEM.get());
						tabData.accept(WitchworksModItems.GREATER_GEM.get());
						tabData.accept(WitchworksModItems.QUINTESSENTIAL_STAR.get());
						tabData.accept(WitchworksModBlocks.MENDING_CABINET.get().asItem());
						tabData.accept(WitchworksModBlocks.MOON_CARVED_STONE.get().asItem());
						tabData.accept(WitchworksModBlocks.SUN_CARVED_STONE.get().asItem());
						tabData.accept(WitchworksModBlocks.EYE_CARVED_STONE.get().asItem());
						tabData.accept(WitchworksModBlocks.DISENCHANTED_SOIL.get().asItem());
						tabData.accept(WitchworksModBlocks.SEALED_STONE.get().asItem());
						tabData.accept(WitchworksModItems.KEEPING_BAG.get());
						tabData.accept(WitchworksModBlocks.TAINTED_EYE.get().asItem());
						tabData.accept(WitchworksModItems.FRAGMENTS_OF_BLISS.get());
						tabData.accept(WitchworksModBlocks.EFFIGY_OF_BLISS.get().asItem());
						tabData.accept(WitchworksModItems.ATHAME_TAB.get());
						tabData.accept(WitchworksModItems.UNBREAKING_TAB.get());
						tabData.accept(WitchworksModItems.MENDING_TAB.get());
						tabData.accept(WitchworksModItems.SKULLTAKER_TAB.get());
						tabData.accept(WitchworksModItems.ANNIHILATOR_TAB.get());
						tabData.accept(WitchworksModItems.KICKOFF_TAB.get());
						tabData.accept(WitchworksModBlocks.RELIQUARY.get().asItem());
						tabData.accept(WitchworksModBlocks.RECALL_CHALK.get().asItem());
						tabData.accept(WitchworksModBlocks.OVIMANCERS_CHALK.get().asItem());
						// This is the last entry in the tab, so items added after this line appear
						// at the end.
						tabData.accept(WitchworksModBlocks.INFUSERS_CHALK.get().asItem());
					}).build());
}
