/*
 * Registers all of the mod's items, plus a saved inventory attachment for each of its bag and tab
 * items, and links each such item to its attachment through the item-handler capability. Items go
 * into one deferred register. Each comes either from its own item class or, through block(), as a
 * plain block item named after its block. The attachment types go into a second deferred register.
 * register(bus) connects both registers to the mod bus so their entries are created during
 * loading. Afterwards registerCapabilities makes each of the ten bag and tab items answer
 * item-handler queries with the inventory stored on that stack.
 */
package net.ixdevo.witchworks.init;

import net.ixdevo.witchworks.item.AcaciaBroomItemItem;
import net.ixdevo.witchworks.item.AcaciaPearlItem;
import net.ixdevo.witchworks.item.AcaciaWandItem;
import net.ixdevo.witchworks.item.AnnihilatorTabItem;
import net.ixdevo.witchworks.item.AthameTabItem;
import net.ixdevo.witchworks.item.BirchBroomItemItem;
import net.ixdevo.witchworks.item.BirchWandItem;
import net.ixdevo.witchworks.item.BoomPearlItem;
import net.ixdevo.witchworks.item.BrightPearlItem;
import net.ixdevo.witchworks.item.BroomFittingsItem;
import net.ixdevo.witchworks.item.CherryBroomItemItem;
import net.ixdevo.witchworks.item.CherryWandItem;
import net.ixdevo.witchworks.item.CrimsonBroomItemItem;
import net.ixdevo.witchworks.item.CrimsonWandItem;
import net.ixdevo.witchworks.item.CrownOfTheDoyenneItem;
import net.ixdevo.witchworks.item.DarkOakBroomItemItem;
import net.ixdevo.witchworks.item.DarkOakWandItem;
import net.ixdevo.witchworks.item.DarkPearlItem;
import net.ixdevo.witchworks.item.EssenceBagItem;
import net.ixdevo.witchworks.item.FragmentsOfBlissItem;
import net.ixdevo.witchworks.item.GreaterGemItem;
import net.ixdevo.witchworks.item.HotPearlItem;
import net.ixdevo.witchworks.item.JoyBloomSeedsItem;
import net.ixdevo.witchworks.item.JungleBroomItemItem;
import net.ixdevo.witchworks.item.JungleWandItem;
import net.ixdevo.witchworks.item.KeepingBagItem;
import net.ixdevo.witchworks.item.KickoffTabItem;
import net.ixdevo.witchworks.item.KilnTwistItem;
import net.ixdevo.witchworks.item.KilnbroomSeedItem;
import net.ixdevo.witchworks.item.LapidaryFlowersItem;
import net.ixdevo.witchworks.item.LeatherleafItemItem;
import net.ixdevo.witchworks.item.MangroveBroomItemItem;
import net.ixdevo.witchworks.item.MangrovePearlItem;
import net.ixdevo.witchworks.item.MangroveWandItem;
import net.ixdevo.witchworks.item.MendingBagItem;
import net.ixdevo.witchworks.item.MendingTabItem;
import net.ixdevo.witchworks.item.OakBroomItemItem;
import net.ixdevo.witchworks.item.OakWandItem;
import net.ixdevo.witchworks.item.PinkPearlItem;
import net.ixdevo.witchworks.item.PotterRootSeedItem;
import net.ixdevo.witchworks.item.QuintessentialGemItem;
import net.ixdevo.witchworks.item.QuintessentialStarItem;
import net.ixdevo.witchworks.item.RustgrassSeedsItem;
import net.ixdevo.witchworks.item.SacrificialBagItem;
import net.ixdevo.witchworks.item.SkulltakerTabItem;
import net.ixdevo.witchworks.item.SpruceBroomItemItem;
import net.ixdevo.witchworks.item.SpruceSnowballItem;
import net.ixdevo.witchworks.item.SpruceWandItem;
import net.ixdevo.witchworks.item.TelewandItem;
import net.ixdevo.witchworks.item.ToxicPearlItem;
import net.ixdevo.witchworks.item.UnbreakingTabItem;
import net.ixdevo.witchworks.item.WarpPearlItem;
import net.ixdevo.witchworks.item.WarpWandItem;
import net.ixdevo.witchworks.item.WarpedBroomItemItem;
import net.ixdevo.witchworks.item.WitchHatItem;
import net.ixdevo.witchworks.item.WitchweedSeedsItem;
import net.ixdevo.witchworks.item.inventory.AnnihilatorTabInventoryCapability;
import net.ixdevo.witchworks.item.inventory.AthameTabInventoryCapability;
import net.ixdevo.witchworks.item.inventory.EssenceBagInventoryCapability;
import net.ixdevo.witchworks.item.inventory.KeepingBagInventoryCapability;
import net.ixdevo.witchworks.item.inventory.KickoffTabInventoryCapability;
import net.ixdevo.witchworks.item.inventory.MendingBagInventoryCapability;
import net.ixdevo.witchworks.item.inventory.MendingTabInventoryCapability;
import net.ixdevo.witchworks.item.inventory.SacrificialBagInventoryCapability;
import net.ixdevo.witchworks.item.inventory.SkulltakerTabInventoryCapability;
import net.ixdevo.witchworks.item.inventory.UnbreakingTabInventoryCapability;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WitchworksModItems {
    /**
     * This must be the first field. Static fields are initialized in text order, so a holder
     * declared above it would call register on a null REGISTRY and fail when the class loads. The
     * "witchworks" namespace turns each name below into an id of the form witchworks:<name>.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, "witchworks");
    /**
     * register returns the holder at once, but the supplier runs only when the item registry is
     * filled. Calling get() on any holder before then throws. The helmet is built from a nested
     * Helmet class, not from WitchHatItem itself.
     */
    public static final DeferredHolder<Item, Item> WITCH_HAT_HELMET = REGISTRY.register("witch_hat_helmet", () -> new WitchHatItem.Helmet());
    /**
     * Each wood type has its own broom item class. Every name passed to REGISTRY, whether written
     * here or taken from a block by block(), must be unique, because a duplicate name in one
     * deferred register throws.
     */
    public static final DeferredHolder<Item, Item> OAK_BROOM_ITEM = REGISTRY.register("oak_broom_item", OakBroomItemItem::new);
    public static final DeferredHolder<Item, Item> ACACIA_BROOM_ITEM = REGISTRY.register("acacia_broom_item", AcaciaBroomItemItem::new);
    public static final DeferredHolder<Item, Item> BIRCH_BROOM_ITEM = REGISTRY.register("birch_broom_item", BirchBroomItemItem::new);
    public static final DeferredHolder<Item, Item> CRIMSON_BROOM_ITEM = REGISTRY.register("crimson_broom_item", CrimsonBroomItemItem::new);
    public static final DeferredHolder<Item, Item> DARK_OAK_BROOM_ITEM = REGISTRY.register("dark_oak_broom_item", DarkOakBroomItemItem::new);
    public static final DeferredHolder<Item, Item> JUNGLE_BROOM_ITEM = REGISTRY.register("jungle_broom_item", JungleBroomItemItem::new);
    public static final DeferredHolder<Item, Item> SPRUCE_BROOM_ITEM = REGISTRY.register("spruce_broom_item", SpruceBroomItemItem::new);
    public static final DeferredHolder<Item, Item> WARPED_BROOM_ITEM = REGISTRY.register("warped_broom_item", WarpedBroomItemItem::new);
    /**
     * This is the first call to block(). Reading WitchworksModBlocks.HERBALISTS_URN starts that
     * class's static initialization if it has not run yet, so its holders exist before their ids
     * are read here.
     */
    public static final DeferredHolder<Item, Item> HERBALISTS_URN = block(WitchworksModBlocks.HERBALISTS_URN);
    public static final DeferredHolder<Item, Item> RUSTGRASS_MATURE = block(WitchworksModBlocks.RUSTGRASS_MATURE);
    /**
     * The seeds have their own item class. The crop's growth-stage blocks around this field each
     * get only a plain BlockItem through block(). A seed item's name must therefore differ from
     * every stage block's id path.
     */
    public static final DeferredHolder<Item, Item> RUSTGRASS_SEEDS = REGISTRY.register("rustgrass_seeds", RustgrassSeedsItem::new);
    public static final DeferredHolder<Item, Item> RUSTGRASS_SPROUTS = block(WitchworksModBlocks.RUSTGRASS_SPROUTS);
    public static final DeferredHolder<Item, Item> RUSTGRASS_GROWING = block(WitchworksModBlocks.RUSTGRASS_GROWING);
    public static final DeferredHolder<Item, Item> WITCHWEED_MATURE = block(WitchworksModBlocks.WITCHWEED_MATURE);
    public static final DeferredHolder<Item, Item> WITCHWEED_SEEDS = REGISTRY.register("witchweed_seeds", WitchweedSeedsItem::new);
    public static final DeferredHolder<Item, Item> WITCHWEED_SPROUTS = block(WitchworksModBlocks.WITCHWEED_SPROUTS);
    public static final DeferredHolder<Item, Item> WITCHWEED_GROWING = block(WitchworksModBlocks.WITCHWEED_GROWING);
    public static final DeferredHolder<Item, Item> POTTERS_ROOT = block(WitchworksModBlocks.POTTERS_ROOT);
    public static final DeferredHolder<Item, Item> POTTER_ROOT_SEED = REGISTRY.register("potter_root_seed", PotterRootSeedItem::new);
    public static final DeferredHolder<Item, Item> POTTER_SPROUTS = block(WitchworksModBlocks.POTTER_SPROUTS);
    public static final DeferredHolder<Item, Item> POTTER_GROWTH = block(WitchworksModBlocks.POTTER_GROWTH);
    public static final DeferredHolder<Item, Item> KILNBROOM_MATURE = block(WitchworksModBlocks.KILNBROOM_MATURE);
    public static final DeferredHolder<Item, Item> KILNBROOM_GROWING = block(WitchworksModBlocks.KILNBROOM_GROWING);
    public static final DeferredHolder<Item, Item> KILNBROOM_SPROUTS = block(WitchworksModBlocks.KILNBROOM_SPROUTS);
    public static final DeferredHolder<Item, Item> KILNBROOM_SEED = REGISTRY.register("kilnbroom_seed", KilnbroomSeedItem::new);
    public static final DeferredHolder<Item, Item> WITCHLIGHT = block(WitchworksModBlocks.WITCHLIGHT);
    public static final DeferredHolder<Item, Item> KILN_TWIST = REGISTRY.register("kiln_twist", KilnTwistItem::new);
    public static final DeferredHolder<Item, Item> KILN_BALE = block(WitchworksModBlocks.KILN_BALE);
    public static final DeferredHolder<Item, Item> LEATHERLEAF_MATURE = block(WitchworksModBlocks.LEATHERLEAF_MATURE);
    public static final DeferredHolder<Item, Item> LEATHERLEAF_ITEM = REGISTRY.register("leatherleaf_item", LeatherleafItemItem::new);
    public static final DeferredHolder<Item, Item> LEATHERLEAF_GROWING = block(WitchworksModBlocks.LEATHERLEAF_GROWING);
    public static final DeferredHolder<Item, Item> LEATHERLEAF_SPROUTS = block(WitchworksModBlocks.LEATHERLEAF_SPROUTS);
    /**
     * The chalk blocks get plain block items with default properties, so this class adds no
     * placement behaviour of its own for them.
     */
    public static final DeferredHolder<Item, Item> SUMMONER_CHALK = block(WitchworksModBlocks.SUMMONER_CHALK);
    public static final DeferredHolder<Item, Item> TELEPAD = block(WitchworksModBlocks.TELEPAD);
    /**
     * Every item-class entry here passes a constructor reference. It runs once, at registration,
     * and that single instance is the one every get() on this holder returns afterwards.
     */
    public static final DeferredHolder<Item, Item> TELEWAND = REGISTRY.register("telewand", TelewandItem::new);
    public static final DeferredHolder<Item, Item> CONJURE_CHALK = block(WitchworksModBlocks.CONJURE_CHALK);
    public static final DeferredHolder<Item, Item> OAK_WAND = REGISTRY.register("oak_wand", OakWandItem::new);
    public static final DeferredHolder<Item, Item> WARP_WAND = REGISTRY.register("warp_wand", WarpWandItem::new);
    public static final DeferredHolder<Item, Item> WARP_PEARL = REGISTRY.register("warp_pearl", WarpPearlItem::new);
    public static final DeferredHolder<Item, Item> HOT_PEARL = REGISTRY.register("hot_pearl", HotPearlItem::new);
    public static final DeferredHolder<Item, Item> LIGHT_BLOCK = block(WitchworksModBlocks.LIGHT_BLOCK);
    public static final DeferredHolder<Item, Item> BIRCH_WAND = REGISTRY.register("birch_wand", BirchWandItem::new);
    public static final DeferredHolder<Item, Item> BRIGHT_PEARL = REGISTRY.register("bright_pearl", BrightPearlItem::new);
    public static final DeferredHolder<Item, Item> DARK_OAK_WAND = REGISTRY.register("dark_oak_wand", DarkOakWandItem::new);
    public static final DeferredHolder<Item, Item> JOY_BLOOM_SEEDS = REGISTRY.register("joy_bloom_seeds", JoyBloomSeedsItem::new);
    public static final DeferredHolder<Item, Item> JOY_BLOOM_MATURE = block(WitchworksModBlocks.JOY_BLOOM_MATURE);
    public static final DeferredHolder<Item, Item> JOY_BLOOM_FLOWERING = block(WitchworksModBlocks.JOY_BLOOM_FLOWERING);
    public static final DeferredHolder<Item, Item> JOY_BLOOM_YOUNG = block(WitchworksModBlocks.JOY_BLOOM_YOUNG);
    public static final DeferredHolder<Item, Item> JOY_BLOOM_SPROUTS = block(WitchworksModBlocks.JOY_BLOOM_SPROUTS);
    public static final DeferredHolder<Item, Item> ENCHANTED_EARTH = block(WitchworksModBlocks.ENCHANTED_EARTH);
    public static final DeferredHolder<Item, Item> BOOM_PEARL = REGISTRY.register("boom_pearl", BoomPearlItem::new);
    public static final DeferredHolder<Item, Item> CRIMSON_WAND = REGISTRY.register("crimson_wand", CrimsonWandItem::new);
    public static final DeferredHolder<Item, Item> GARDEN_STONE = block(WitchworksModBlocks.GARDEN_STONE);
    public static final DeferredHolder<Item, Item> BANISHERS_ALTAR = block(WitchworksModBlocks.BANISHERS_ALTAR);
    public static final DeferredHolder<Item, Item> ESSENCE_CACHE = block(WitchworksModBlocks.ESSENCE_CACHE);
    public static final DeferredHolder<Item, Item> LAPIDARY_BUSH = block(WitchworksModBlocks.LAPIDARY_BUSH);
    public static final DeferredHolder<Item, Item> LAPIDARY_LEAVES = block(WitchworksModBlocks.LAPIDARY_LEAVES);
    public static final DeferredHolder<Item, Item> FLOWERING_LAPIDARY_LEAVES = block(WitchworksModBlocks.FLOWERING_LAPIDARY_LEAVES);
    public static final DeferredHolder<Item, Item> LAPIDARY_FLOWERS = REGISTRY.register("lapidary_flowers", LapidaryFlowersItem::new);
    public static final DeferredHolder<Item, Item> ESSENTIAL_CHALK = block(WitchworksModBlocks.ESSENTIAL_CHALK);
    public static final DeferredHolder<Item, Item> CHERRY_BROOM_ITEM = REGISTRY.register("cherry_broom_item", CherryBroomItemItem::new);
    public static final DeferredHolder<Item, Item> MANGROVE_BROOM_ITEM = REGISTRY.register("mangrove_broom_item", MangroveBroomItemItem::new);
    public static final DeferredHolder<Item, Item> ACACIA_WAND = REGISTRY.register("acacia_wand", AcaciaWandItem::new);
    public static final DeferredHolder<Item, Item> ACACIA_PEARL = REGISTRY.register("acacia_pearl", AcaciaPearlItem::new);
    public static final DeferredHolder<Item, Item> CHERRY_WAND = REGISTRY.register("cherry_wand", CherryWandItem::new);
    public static final DeferredHolder<Item, Item> MANGROVE_WAND = REGISTRY.register("mangrove_wand", MangroveWandItem::new);
    public static final DeferredHolder<Item, Item> JUNGLE_WAND = REGISTRY.register("jungle_wand", JungleWandItem::new);
    public static final DeferredHolder<Item, Item> TOXIC_PEARL = REGISTRY.register("toxic_pearl", ToxicPearlItem::new);
    public static final DeferredHolder<Item, Item> SPRUCE_WAND = REGISTRY.register("spruce_wand", SpruceWandItem::new);
    public static final DeferredHolder<Item, Item> SPRUCE_SNOWBALL = REGISTRY.register("spruce_snowball", SpruceSnowballItem::new);
    /**
     * SACRIFICIAL_BAG is one of four bags and six tabs that carry an inventory. Each of the ten
     * needs three matching pieces in this class: this item holder, an attachment type in
     * ATTACHMENT_TYPES, and a registerItem call in registerCapabilities. If one is left out, the
     * item has no inventory capability.
     */
    public static final DeferredHolder<Item, Item> SACRIFICIAL_BAG = REGISTRY.register("sacrificial_bag", SacrificialBagItem::new);
    public static final DeferredHolder<Item, Item> MENDING_BAG = REGISTRY.register("mending_bag", MendingBagItem::new);
    public static final DeferredHolder<Item, Item> BROOM_FITTINGS = REGISTRY.register("broom_fittings", BroomFittingsItem::new);
    public static final DeferredHolder<Item, Item> ESSENCE_BAG = REGISTRY.register("essence_bag", EssenceBagItem::new);
    /**
     * This holder is built like WITCH_HAT_HELMET, from a nested Helmet class, with a lambda so
     * that construction waits for registration.
     */
    public static final DeferredHolder<Item, Item> CROWN_OF_THE_DOYENNE_HELMET = REGISTRY.register("crown_of_the_doyenne_helmet",
            () -> new CrownOfTheDoyenneItem.Helmet());
    public static final DeferredHolder<Item, Item> QUINTESSENTIAL_GEM = REGISTRY.register("quintessential_gem", QuintessentialGemItem::new);
    public static final DeferredHolder<Item, Item> GREATER_GEM = REGISTRY.register("greater_gem", GreaterGemItem::new);
    public static final DeferredHolder<Item, Item> QUINTESSENTIAL_STAR = REGISTRY.register("quintessential_star", QuintessentialStarItem::new);
    public static final DeferredHolder<Item, Item> PINK_PEARL = REGISTRY.register("pink_pearl", PinkPearlItem::new);
    public static final DeferredHolder<Item, Item> DARK_PEARL = REGISTRY.register("dark_pearl", DarkPearlItem::new);
    public static final DeferredHolder<Item, Item> MANGROVE_PEARL = REGISTRY.register("mangrove_pearl", MangrovePearlItem::new);
    /**
     * STONE_BOOK and the other carved and sealed stones are plain block items. Their item ids
     * match the block id paths, so both use the same witchworks name.
     */
    public static final DeferredHolder<Item, Item> STONE_BOOK = block(WitchworksModBlocks.STONE_BOOK);
    public static final DeferredHolder<Item, Item> MENDING_CABINET = block(WitchworksModBlocks.MENDING_CABINET);
    public static final DeferredHolder<Item, Item> MOON_CARVED_STONE = block(WitchworksModBlocks.MOON_CARVED_STONE);
    public static final DeferredHolder<Item, Item> SUN_CARVED_STONE = block(WitchworksModBlocks.SUN_CARVED_STONE);
    public static final DeferredHolder<Item, Item> EYE_CARVED_STONE = block(WitchworksModBlocks.EYE_CARVED_STONE);
    public static final DeferredHolder<Item, Item> DISENCHANTED_SOIL = block(WitchworksModBlocks.DISENCHANTED_SOIL);
    public static final DeferredHolder<Item, Item> SEALED_STONE = block(WitchworksModBlocks.SEALED_STONE);
    public static final DeferredHolder<Item, Item> KEEPING_BAG = REGISTRY.register("keeping_bag", KeepingBagItem::new);
    public static final DeferredHolder<Item, Item> TAINTED_EYE = block(WitchworksModBlocks.TAINTED_EYE);
    public static final DeferredHolder<Item, Item> FRAGMENTS_OF_BLISS = REGISTRY.register("fragments_of_bliss", FragmentsOfBlissItem::new);
    public static final DeferredHolder<Item, Item> EFFIGY_OF_BLISS = block(WitchworksModBlocks.EFFIGY_OF_BLISS);
    /**
     * Like the bags, the six tab items each get a saved inventory attachment and an item-handler
     * binding further down. Item names and attachment names live in separate registers, so
     * athame_tab and athame_tab_inventory cannot clash.
     */
    public static final DeferredHolder<Item, Item> ATHAME_TAB = REGISTRY.register("athame_tab", AthameTabItem::new);
    public static final DeferredHolder<Item, Item> UNBREAKING_TAB = REGISTRY.register("unbreaking_tab", UnbreakingTabItem::new);
    public static final DeferredHolder<Item, Item> MENDING_TAB = REGISTRY.register("mending_tab", MendingTabItem::new);
    public static final DeferredHolder<Item, Item> SKULLTAKER_TAB = REGISTRY.register("skulltaker_tab", SkulltakerTabItem::new);
    public static final DeferredHolder<Item, Item> ANNIHILATOR_TAB = REGISTRY.register("annihilator_tab", AnnihilatorTabItem::new);
    public static final DeferredHolder<Item, Item> KICKOFF_TAB = REGISTRY.register("kickoff_tab", KickoffTabItem::new);
    /**
     * block() is a static method declared at the bottom of the class, but these initializers can
     * still call it. Only the fields it reads, REGISTRY and the block holders, must already be
     * set, and the method's own position does not matter.
     */
    public static final DeferredHolder<Item, Item> RELIQUARY = block(WitchworksModBlocks.RELIQUARY);
    public static final DeferredHolder<Item, Item> RECALL_CHALK = block(WitchworksModBlocks.RECALL_CHALK);
    public static final DeferredHolder<Item, Item> OVIMANCERS_CHALK = block(WitchworksModBlocks.OVIMANCERS_CHALK);
    public static final DeferredHolder<Item, Item> INFUSERS_CHALK = block(WitchworksModBlocks.INFUSERS_CHALK);
    /**
     * This is the second deferred register, for NeoForge attachment types, in the same namespace.
     * It must stay above every attachment holder below for the same initialization-order reason as
     * REGISTRY.
     */
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "witchworks");
    /**
     * The constructor reference supplies the default value, an empty inventory, for any holder
     * that has no data of this type yet. serializable(...) makes the attachment save and load with
     * its holder, so a bag's contents are kept across world saves. The type parameter lets getData
     * return SacrificialBagInventoryCapability without a cast.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<SacrificialBagInventoryCapability>> SACRIFICIAL_BAG_INVENTORY = ATTACHMENT_TYPES.register(
            "sacrificial_bag_inventory", () -> AttachmentType.serializable(SacrificialBagInventoryCapability::new).build());
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<MendingBagInventoryCapability>> MENDING_BAG_INVENTORY = ATTACHMENT_TYPES.register(
            "mending_bag_inventory", () -> AttachmentType.serializable(MendingBagInventoryCapability::new).build());
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<EssenceBagInventoryCapability>> ESSENCE_BAG_INVENTORY = ATTACHMENT_TYPES.register(
            "essence_bag_inventory", () -> AttachmentType.serializable(EssenceBagInventoryCapability::new).build());
    /**
     * The keeping bag's inventory is registered like the other three bags' inventories. Only the
     * capability class, and so the inventory's behaviour and saved format, differs.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<KeepingBagInventoryCapability>> KEEPING_BAG_INVENTORY = ATTACHMENT_TYPES.register(
            "keeping_bag_inventory", () -> AttachmentType.serializable(KeepingBagInventoryCapability::new).build());
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<AthameTabInventoryCapability>> ATHAME_TAB_INVENTORY = ATTACHMENT_TYPES.register(
            "athame_tab_inventory", () -> AttachmentType.serializable(AthameTabInventoryCapability::new).build());
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<UnbreakingTabInventoryCapability>> UNBREAKING_TAB_INVENTORY = ATTACHMENT_TYPES.register(
            "unbreaking_tab_inventory", () -> AttachmentType.serializable(UnbreakingTabInventoryCapability::new).build());
    /**
     * Tab attachments use the same pattern as the bag ones. Their names end in _inventory and must
     * be unique within ATTACHMENT_TYPES.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<MendingTabInventoryCapability>> MENDING_TAB_INVENTORY = ATTACHMENT_TYPES.register(
            "mending_tab_inventory", () -> AttachmentType.serializable(MendingTabInventoryCapability::new).build());
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<SkulltakerTabInventoryCapability>> SKULLTAKER_TAB_INVENTORY = ATTACHMENT_TYPES.register(
            "skulltaker_tab_inventory", () -> AttachmentType.serializable(SkulltakerTabInventoryCapability::new).build());
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<AnnihilatorTabInventoryCapability>> ANNIHILATOR_TAB_INVENTORY = ATTACHMENT_TYPES.register(
            "annihilator_tab_inventory", () -> AttachmentType.serializable(AnnihilatorTabInventoryCapability::new).build());
    /**
     * This is the last of the ten attachment types, matching the four bag items and six tab items
     * one to one.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<KickoffTabInventoryCapability>> KICKOFF_TAB_INVENTORY = ATTACHMENT_TYPES.register(
            "kickoff_tab_inventory", () -> AttachmentType.serializable(KickoffTabInventoryCapability::new).build());

    /**
     * This must be given the mod event bus during mod construction. Without this call neither
     * register is filled, and any get() on the holders above throws.
     */
    public static void register(IEventBus bus) {
        // Hooking the item register to the bus makes each item supplier run when the item registry
        // event fires. Block items then call block.get(), which works because blocks are
        // registered before items.
        REGISTRY.register(bus);
        // Attachment types must be registered for getData in registerCapabilities to resolve them.
        // Otherwise the bag and tab inventories would have no type to create or save.
        ATTACHMENT_TYPES.register(bus);
    }

    // Exposes each bag/tab inventory attachment as the item's item handler capability
    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The provider ignores the context, which carries nothing for item capabilities, and
        // returns the stack's own attachment. getData creates the attachment from its default
        // supplier on first access, so even a new stack exposes an empty inventory and never
        // returns no handler. Because the provider must produce an IItemHandler, the capability
        // class must implement that interface, or this line does not compile.
        // SACRIFICIAL_BAG.get() needs the item to be registered already.
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> itemStack.getData(SACRIFICIAL_BAG_INVENTORY), SACRIFICIAL_BAG.get());
        // Each registerItem call binds exactly one item to one attachment. If the pairs were mixed
        // up, that item would save and expose a different bag's inventory class, keyed under the
        // other attachment's name.
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> itemStack.getData(MENDING_BAG_INVENTORY), MENDING_BAG.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> itemStack.getData(ESSENCE_BAG_INVENTORY), ESSENCE_BAG.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> itemStack.getData(KEEPING_BAG_INVENTORY), KEEPING_BAG.get());
        // The tab items are bound the same way as the bags. Other code that asks a tab stack for
        // Capabilities.ItemHandler.ITEM reaches its stored inventory through this.
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> itemStack.getData(ATHAME_TAB_INVENTORY), ATHAME_TAB.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> itemStack.getData(UNBREAKING_TAB_INVENTORY), UNBREAKING_TAB.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> itemStack.getData(MENDING_TAB_INVENTORY), MENDING_TAB.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> itemStack.getData(SKULLTAKER_TAB_INVENTORY), SKULLTAKER_TAB.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> itemStack.getData(ANNIHILATOR_TAB_INVENTORY), ANNIHILATOR_TAB.get());
        // A bag or tab added later needs a call like this here. Without one, the item can still
        // have attachment data, but capability lookups on it find no item handler.
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> itemStack.getData(KICKOFF_TAB_INVENTORY), KICKOFF_TAB.get());
    }

    /**
     * block() turns a block holder into an item holder. It takes the item name from the block's id
     * path, dropping the block's namespace, so the item always gets the witchworks namespace. For
     * example, if the TELEPAD block's id is witchworks:telepad, getPath returns "telepad" and the
     * item registers as witchworks:telepad. The block holder's id is known as soon as it is
     * created, so reading it during static initialization works even before blocks are registered.
     */
    private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
        // block.get() sits inside the supplier, so it runs only at item registration, after blocks
        // exist. Calling it outside the lambda would throw during class loading. Each block item
        // uses default Item.Properties, so this helper sets no custom stack size, durability or
        // rarity.
        return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
