/*
 * Declares every block of the mod as a lazily built entry in the block registry under the
 * witchworks namespace. Each field queues a constructor reference on REGISTRY. The holder it
 * returns resolves to the constructed block only after the registry event has run. Other
 * registrations look blocks up through these holders, for example the six block entity types in
 * WitchworksModBlockEntities, so a holder used there must keep existing here.
 */
package net.ixdevo.witchworks.init;

import net.ixdevo.witchworks.block.BanishersAltarBlock;
import net.ixdevo.witchworks.block.ConjureChalkBlock;
import net.ixdevo.witchworks.block.DisenchantedSoilBlock;
import net.ixdevo.witchworks.block.EffigyOfBlissBlock;
import net.ixdevo.witchworks.block.EnchantedEarthBlock;
import net.ixdevo.witchworks.block.EssenceCacheBlock;
import net.ixdevo.witchworks.block.EssentialChalkBlock;
import net.ixdevo.witchworks.block.EyeCarvedStoneBlock;
import net.ixdevo.witchworks.block.FloweringLapidaryLeavesBlock;
import net.ixdevo.witchworks.block.GardenStoneBlock;
import net.ixdevo.witchworks.block.HerbalistsUrnBlock;
import net.ixdevo.witchworks.block.InfusersChalkBlock;
import net.ixdevo.witchworks.block.JoyBloomFloweringBlock;
import net.ixdevo.witchworks.block.JoyBloomMatureBlock;
import net.ixdevo.witchworks.block.JoyBloomSproutsBlock;
import net.ixdevo.witchworks.block.JoyBloomYoungBlock;
import net.ixdevo.witchworks.block.KilnBaleBlock;
import net.ixdevo.witchworks.block.KilnbroomGrowingBlock;
import net.ixdevo.witchworks.block.KilnbroomMatureBlock;
import net.ixdevo.witchworks.block.KilnbroomSproutsBlock;
import net.ixdevo.witchworks.block.LapidaryBushBlock;
import net.ixdevo.witchworks.block.LapidaryLeavesBlock;
import net.ixdevo.witchworks.block.LeatherleafGrowingBlock;
import net.ixdevo.witchworks.block.LeatherleafMatureBlock;
import net.ixdevo.witchworks.block.LeatherleafSproutsBlock;
import net.ixdevo.witchworks.block.LightBlockBlock;
import net.ixdevo.witchworks.block.MendingCabinetBlock;
import net.ixdevo.witchworks.block.MoonCarvedStoneBlock;
import net.ixdevo.witchworks.block.OvimancersChalkBlock;
import net.ixdevo.witchworks.block.PotterGrowthBlock;
import net.ixdevo.witchworks.block.PotterSproutsBlock;
import net.ixdevo.witchworks.block.PottersRootBlock;
import net.ixdevo.witchworks.block.RecallChalkBlock;
import net.ixdevo.witchworks.block.ReliquaryBlock;
import net.ixdevo.witchworks.block.RustgrassGrowingBlock;
import net.ixdevo.witchworks.block.RustgrassMatureBlock;
import net.ixdevo.witchworks.block.RustgrassSproutsBlock;
import net.ixdevo.witchworks.block.SealedStoneBlock;
import net.ixdevo.witchworks.block.StoneBookBlock;
import net.ixdevo.witchworks.block.SummonerChalkBlock;
import net.ixdevo.witchworks.block.SunCarvedStoneBlock;
import net.ixdevo.witchworks.block.TaintedEyeBlock;
import net.ixdevo.witchworks.block.TelepadBlock;
import net.ixdevo.witchworks.block.WitchlightBlock;
import net.ixdevo.witchworks.block.WitchweedGrowingBlock;
import net.ixdevo.witchworks.block.WitchweedMatureBlock;
import net.ixdevo.witchworks.block.WitchweedSproutsBlock;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static holders, and loading the class queues registrations without building any
 * block.
 */
public class WitchworksModBlocks {
	/**
	 * Every entry must be added before the block registry event fires, because DeferredRegister
	 * rejects registrations after that. Each name may appear only once, since a duplicate name
	 * throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK, "witchworks");
	/**
	 * The constructor reference is the supplier: HerbalistsUrnBlock is created once, when the
	 * registry event calls it, and calling get on the holder earlier throws.
	 */
	public static final DeferredHolder<Block, Block> HERBALISTS_URN = REGISTRY.register("herbalists_urn", HerbalistsUrnBlock::new);
	/**
	 * Registry names become resource location paths such as witchworks:rustgrass_mature. They may
	 * use only lowercase letters, digits, underscore, dash, dot and slash. Renaming one changes
	 * the saved id, so worlds saved under the old name no longer find that block.
	 */
	public static final DeferredHolder<Block, Block> RUSTGRASS_MATURE = REGISTRY.register("rustgrass_mature", RustgrassMatureBlock::new);
	public static final DeferredHolder<Block, Block> RUSTGRASS_SPROUTS = REGISTRY.register("rustgrass_sprouts", RustgrassSproutsBlock::new);
	public static final DeferredHolder<Block, Block> RUSTGRASS_GROWING = REGISTRY.register("rustgrass_growing", RustgrassGrowingBlock::new);
	public static final DeferredHolder<Block, Block> WITCHWEED_MATURE = REGISTRY.register("witchweed_mature", WitchweedMatureBlock::new);
	public static final DeferredHolder<Block, Block> WITCHWEED_SPROUTS = REGISTRY.register("witchweed_sprouts", WitchweedSproutsBlock::new);
	public static final DeferredHolder<Block, Block> WITCHWEED_GROWING = REGISTRY.register("witchweed_growing", WitchweedGrowingBlock::new);
	public static final DeferredHolder<Block, Block> POTTERS_ROOT = REGISTRY.register("potters_root", PottersRootBlock::new);
	public static final DeferredHolder<Block, Block> POTTER_SPROUTS = REGISTRY.register("potter_sprouts", PotterSproutsBlock::new);
	public static final DeferredHolder<Block, Block> POTTER_GROWTH = REGISTRY.register("potter_growth", PotterGrowthBlock::new);
	public static final DeferredHolder<Block, Block> KILNBROOM_MATURE = REGISTRY.register("kilnbroom_mature", KilnbroomMatureBlock::new);
	public static final DeferredHolder<Block, Block> KILNBROOM_GROWING = REGISTRY.register("kilnbroom_growing", KilnbroomGrowingBlock::new);
	public static final DeferredHolder<Block, Block> KILNBROOM_SPROUTS = REGISTRY.register("kilnbroom_sprouts", KilnbroomSproutsBlock::new);
	public static final DeferredHolder<Block, Block> WITCHLIGHT = REGISTRY.register("witchlight", WitchlightBlock::new);
	public static final DeferredHolder<Block, Block> KILN_BALE = REGISTRY.register("kiln_bale", KilnBaleBlock::new);
	public static final DeferredHolder<Block, Block> LEATHERLEAF_MATURE = REGISTRY.register("leatherleaf_mature", LeatherleafMatureBlock::new);
	public static final DeferredHolder<Block, Block> LEATHERLEAF_GROWING = REGISTRY.register("leatherleaf_growing", LeatherleafGrowingBlock::new);
	public static final DeferredHolder<Block, Block> LEATHERLEAF_SPROUTS = REGISTRY.register("leatherleaf_sprouts", LeatherleafSproutsBlock::new);
	/**
	 * The holder fields are public and final, so every class shares one handle per block, and each
	 * get call returns the same block instance after registration.
	 */
	public static final DeferredHolder<Block, Block> SUMMONER_CHALK = REGISTRY.register("summoner_chalk", SummonerChalkBlock::new);
	/**
	 * WitchworksModBlockEntities binds this holder to the telepad block entity type as its only
	 * valid block, so removing or renaming it breaks that registration.
	 */
	public static final DeferredHolder<Block, Block> TELEPAD = REGISTRY.register("telepad", TelepadBlock::new);
	public static final DeferredHolder<Block, Block> CONJURE_CHALK = REGISTRY.register("conjure_chalk", ConjureChalkBlock::new);
	/**
	 * Holds LightBlockBlock, registered as witchworks:light_block, which is separate from the
	 * vanilla light block because that one lives in the minecraft namespace.
	 */
	public static final DeferredHolder<Block, Block> LIGHT_BLOCK = REGISTRY.register("light_block", LightBlockBlock::new);
	public static final DeferredHolder<Block, Block> JOY_BLOOM_MATURE = REGISTRY.register("joy_bloom_mature", JoyBloomMatureBlock::new);
	public static final DeferredHolder<Block, Block> JOY_BLOOM_FLOWERING = REGISTRY.register("joy_bloom_flowering", JoyBloomFloweringBlock::new);
	public static final DeferredHolder<Block, Block> JOY_BLOOM_YOUNG = REGISTRY.register("joy_bloom_young", JoyBloomYoungBlock::new);
	public static final DeferredHolder<Block, Block> JOY_BLOOM_SPROUTS = REGISTRY.register("joy_bloom_sprouts", JoyBloomSproutsBlock::new);
	public static final DeferredHolder<Block, Block> ENCHANTED_EARTH = REGISTRY.register("enchanted_earth", EnchantedEarthBlock::new);
	public static final DeferredHolder<Block, Block> GARDEN_STONE = REGISTRY.register("garden_stone", GardenStoneBlock::new);
	/**
	 * Also read by WitchworksModBlockEntities as the only valid block for the banishers_altar
	 * block entity type.
	 */
	public static final DeferredHolder<Block, Block> BANISHERS_ALTAR = REGISTRY.register("banishers_altar", BanishersAltarBlock::new);
	/**
	 * Likewise the only valid block for the essence_cache block entity type.
	 */
	public static final DeferredHolder<Block, Block> ESSENCE_CACHE = REGISTRY.register("essence_cache", EssenceCacheBlock::new);
	public static final DeferredHolder<Block, Block> LAPIDARY_BUSH = REGISTRY.register("lapidary_bush", LapidaryBushBlock::new);
	public static final DeferredHolder<Block, Block> LAPIDARY_LEAVES = REGISTRY.register("lapidary_leaves", LapidaryLeavesBlock::new);
	public static final DeferredHolder<Block, Block> FLOWERING_LAPIDARY_LEAVES = REGISTRY.register("flowering_lapidary_leaves", FloweringLapidaryLeavesBlock::new);
	public static final DeferredHolder<Block, Block> ESSENTIAL_CHALK = REGISTRY.register("essential_chalk", EssentialChalkBlock::new);
	public static final DeferredHolder<Block, Block> STONE_BOOK = REGISTRY.register("stone_book", StoneBookBlock::new);
	/**
	 * Used as the single valid block for the mending_cabinet block entity type.
	 */
	public static final DeferredHolder<Block, Block> MENDING_CABINET = REGISTRY.register("mending_cabinet", MendingCabinetBlock::new);
	public static final DeferredHolder<Block, Block> MOON_CARVED_STONE = REGISTRY.register("moon_carved_stone", MoonCarvedStoneBlock::new);
	public static final DeferredHolder<Block, Block> SUN_CARVED_STONE = REGISTRY.register("sun_carved_stone", SunCarvedStoneBlock::new);
	public static final DeferredHolder<Block, Block> EYE_CARVED_STONE = REGISTRY.register("eye_carved_stone", EyeCarvedStoneBlock::new);
	public static final DeferredHolder<Block, Block> DISENCHANTED_SOIL = REGISTRY.register("disenchanted_soil", DisenchantedSoilBlock::new);
	public static final DeferredHolder<Block, Block> SEALED_STONE = REGISTRY.register("sealed_stone", SealedStoneBlock::new);
	public static final DeferredHolder<Block, Block> TAINTED_EYE = REGISTRY.register("tainted_eye", TaintedEyeBlock::new);
	/**
	 * Paired with the effigy_of_bliss block entity type in WitchworksModBlockEntities.
	 */
	public static final DeferredHolder<Block, Block> EFFIGY_OF_BLISS = REGISTRY.register("effigy_of_bliss", EffigyOfBlissBlock::new);
	/**
	 * Paired with the reliquary block entity type. The three chalk entries that follow have no
	 * block entity type in WitchworksModBlockEntities.
	 */
	public static final DeferredHolder<Block, Block> RELIQUARY = REGISTRY.register("reliquary", ReliquaryBlock::new);
	public static final DeferredHolder<Block, Block> RECALL_CHALK = REGISTRY.register("recall_chalk", RecallChalkBlock::new);
	public static final DeferredHolder<Block, Block> OVIMANCERS_CHALK = REGISTRY.register("ovimancers_chalk", OvimancersChalkBlock::new);
	/**
	 * New blocks can be added anywhere in this list: DeferredRegister keeps entries in insertion
	 * order, but saved data identifies a block by its name, not by its position.
	 */
	public static final DeferredHolder<Block, Block> INFUSERS_CHALK = REGISTRY.register("infusers_chalk", InfusersChalkBlock::new);
}
