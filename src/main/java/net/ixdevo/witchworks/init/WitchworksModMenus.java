/*
 * Declares the mod's container menu types and gives callers one way to open them for a player.
 * Every menu type is registered lazily through one deferred register under the "witchworks"
 * namespace, and each is built from its menu class's constructor, which receives the window id,
 * the player inventory and a buffer of extra data. The holders resolve only after REGISTRY has
 * been attached to the mod event bus and the menu registry event has run, so reading one with
 * get() before then fails. openMenu is the runtime path: on the server it writes a block position
 * and an optional hand byte into a buffer, builds the server-side menu from that buffer, and sends
 * the same bytes to the client. The client's menu constructor then reads them back in the same
 * order.
 */
package net.ixdevo.witchworks.init;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.ixdevo.witchworks.world.inventory.AcaciaBroomPageMenu;
import net.ixdevo.witchworks.world.inventory.AnnihilatorPageMenu;
import net.ixdevo.witchworks.world.inventory.AnnihilatorTabGuiMenu;
import net.ixdevo.witchworks.world.inventory.AthamePageMenu;
import net.ixdevo.witchworks.world.inventory.AthameTabGUIMenu;
import net.ixdevo.witchworks.world.inventory.BanishAltarPageMenu;
import net.ixdevo.witchworks.world.inventory.BanishmentGUIMenu;
import net.ixdevo.witchworks.world.inventory.BirchBroomPageMenu;
import net.ixdevo.witchworks.world.inventory.BroomBasicsMenu;
import net.ixdevo.witchworks.world.inventory.BroomFitPageMenu;
import net.ixdevo.witchworks.world.inventory.BroomMenuMenu;
import net.ixdevo.witchworks.world.inventory.CacheGUIMenu;
import net.ixdevo.witchworks.world.inventory.ChalkMenuMenu;
import net.ixdevo.witchworks.world.inventory.CherryBroomPageMenu;
import net.ixdevo.witchworks.world.inventory.ConjureChalkPageMenu;
import net.ixdevo.witchworks.world.inventory.CrimsonBroomPageMenu;
import net.ixdevo.witchworks.world.inventory.CrownDoyennePageMenu;
import net.ixdevo.witchworks.world.inventory.DarkOakBroomPageMenu;
import net.ixdevo.witchworks.world.inventory.DestructionWandPageMenu;
import net.ixdevo.witchworks.world.inventory.DisSoilPageMenu;
import net.ixdevo.witchworks.world.inventory.DisplaceStonesPageMenu;
import net.ixdevo.witchworks.world.inventory.DisplacementRecipesMenu;
import net.ixdevo.witchworks.world.inventory.ElderTabletsPageMenu;
import net.ixdevo.witchworks.world.inventory.EnchantmentMenuMenu;
import net.ixdevo.witchworks.world.inventory.EssenceBagGUIMenu;
import net.ixdevo.witchworks.world.inventory.EssenceBagPageMenu;
import net.ixdevo.witchworks.world.inventory.EssenceCachePageMenu;
import net.ixdevo.witchworks.world.inventory.EssentiaMenuMenu;
import net.ixdevo.witchworks.world.inventory.EssentialChalkPageMenu;
import net.ixdevo.witchworks.world.inventory.FirstStepsPageMenu;
import net.ixdevo.witchworks.world.inventory.FragmentPageMenu;
import net.ixdevo.witchworks.world.inventory.FrostWandPageMenu;
import net.ixdevo.witchworks.world.inventory.GreaterGuiMenu;
import net.ixdevo.witchworks.world.inventory.GrowthWandPageMenu;
import net.ixdevo.witchworks.world.inventory.HutterWandPageMenu;
import net.ixdevo.witchworks.world.inventory.IdolPageMenu;
import net.ixdevo.witchworks.world.inventory.IgnitionWandPageMenu;
import net.ixdevo.witchworks.world.inventory.InfusersChalkPageMenu;
import net.ixdevo.witchworks.world.inventory.JoyBloomMenu;
import net.ixdevo.witchworks.world.inventory.JungleBroomPageMenu;
import net.ixdevo.witchworks.world.inventory.KeepBagGUIMenu;
import net.ixdevo.witchworks.world.inventory.KickoffPageMenu;
import net.ixdevo.witchworks.world.inventory.KickoffTabGUIMenu;
import net.ixdevo.witchworks.world.inventory.KilnbroomPageMenu;
import net.ixdevo.witchworks.world.inventory.LapidaryPageMenu;
import net.ixdevo.witchworks.world.inventory.LeatherleafPageMenu;
import net.ixdevo.witchworks.world.inventory.LuminousWandPageMenu;
import net.ixdevo.witchworks.world.inventory.MainMenuMenu;
import net.ixdevo.witchworks.world.inventory.MangroveBroomPageMenu;
import net.ixdevo.witchworks.world.inventory.MendCabinetPageMenu;
import net.ixdevo.witchworks.world.inventory.MenderGUIMenu;
import net.ixdevo.witchworks.world.inventory.MendingBagGUIMenu;
import net.ixdevo.witchworks.world.inventory.MendingBagPageMenu;
import net.ixdevo.witchworks.world.inventory.MendingTabGUIMenu;
import net.ixdevo.witchworks.world.inventory.MinerWandPageMenu;
import net.ixdevo.witchworks.world.inventory.OakBroomPageMenu;
import net.ixdevo.witchworks.world.inventory.OmphalosChalkPageMenu;
import net.ixdevo.witchworks.world.inventory.OnSoilPageMenu;
import net.ixdevo.witchworks.world.inventory.OvimancersChalkPageMenu;
import net.ixdevo.witchworks.world.inventory.PlantMenuMenu;
import net.ixdevo.witchworks.world.inventory.PotterRootMenu;
import net.ixdevo.witchworks.world.inventory.QuintGemsPageMenu;
import net.ixdevo.witchworks.world.inventory.QuintRecipePageMenu;
import net.ixdevo.witchworks.world.inventory.QuintessentialGUIMenu;
import net.ixdevo.witchworks.world.inventory.ReliquaryGUIMenu;
import net.ixdevo.witchworks.world.inventory.ReliquaryPageMenu;
import net.ixdevo.witchworks.world.inventory.RuinsMenuMenu;
import net.ixdevo.witchworks.world.inventory.RustgrassMenu;
import net.ixdevo.witchworks.world.inventory.SacrificialBagGuiMenu;
import net.ixdevo.witchworks.world.inventory.SacrificialBagPageMenu;
import net.ixdevo.witchworks.world.inventory.SacrifieBladePageMenu;
import net.ixdevo.witchworks.world.inventory.SealedStonePageMenu;
import net.ixdevo.witchworks.world.inventory.SkulltakerPageMenu;
import net.ixdevo.witchworks.world.inventory.SkulltakerTabGUIMenu;
import net.ixdevo.witchworks.world.inventory.SpruceBroomPageMenu;
import net.ixdevo.witchworks.world.inventory.StarGUIMenu;
import net.ixdevo.witchworks.world.inventory.SummonChalkPageMenu;
import net.ixdevo.witchworks.world.inventory.SunMoonEyePageMenu;
import net.ixdevo.witchworks.world.inventory.ThunderboltWandMenu;
import net.ixdevo.witchworks.world.inventory.ToxicWandPageMenu;
import net.ixdevo.witchworks.world.inventory.UnbreakingTabGUIMenu;
import net.ixdevo.witchworks.world.inventory.VexGuardPageMenu;
import net.ixdevo.witchworks.world.inventory.WandBasicsPageMenu;
import net.ixdevo.witchworks.world.inventory.WandMenuMenu;
import net.ixdevo.witchworks.world.inventory.WarpWandPageMenu;
import net.ixdevo.witchworks.world.inventory.WarpedBroomPageMenu;
import net.ixdevo.witchworks.world.inventory.WitchHatPageMenu;
import net.ixdevo.witchworks.world.inventory.WitchStarPageMenu;
import net.ixdevo.witchworks.world.inventory.WitchweedMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state: the register and one holder per menu type. Callers pass a holder's
 * resolved MenuType to openMenu, and the menu class behind that type must read back exactly the
 * bytes openMenu wrote.
 */
public class WitchworksModMenus {
    /**
     * The namespace given here becomes the first half of every id below. For example,
     * "banishment_gui" is registered as "witchworks:banishment_gui". Menu types are matched
     * between server and client by these registry ids, so both sides must register the same set.
     * Registering two entries under the same name in one DeferredRegister throws when the second
     * register call runs, so each path string below has to stay unique.
     */
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "witchworks");
    /**
     * IMenuTypeExtension.create wraps a factory taking (int windowId, Inventory, FriendlyByteBuf),
     * so each constructor reference here must match that three-argument shape. On the client, the
     * buffer is the extra data received from the server. On the server, it is the buffer built in
     * openMenu's createMenu. The supplier lambda runs only when the registry event fires, not when
     * this class loads.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<BanishmentGUIMenu>> BANISHMENT_GUI = REGISTRY.register("banishment_gui", () -> IMenuTypeExtension.create(BanishmentGUIMenu::new));
    /**
     * Same pattern as the line above. The generic argument of the holder must name the same class
     * as the constructor reference, or the declaration will not compile, because create infers
     * MenuType<T> from the factory.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<CacheGUIMenu>> CACHE_GUI = REGISTRY.register("cache_gui", () -> IMenuTypeExtension.create(CacheGUIMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<SacrificialBagGuiMenu>> SACRIFICIAL_BAG_GUI = REGISTRY.register("sacrificial_bag_gui", () -> IMenuTypeExtension.create(SacrificialBagGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MendingBagGUIMenu>> MENDING_BAG_GUI = REGISTRY.register("mending_bag_gui", () -> IMenuTypeExtension.create(MendingBagGUIMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<EssenceBagGUIMenu>> ESSENCE_BAG_GUI = REGISTRY.register("essence_bag_gui", () -> IMenuTypeExtension.create(EssenceBagGUIMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<QuintessentialGUIMenu>> QUINTESSENTIAL_GUI = REGISTRY.register("quintessential_gui", () -> IMenuTypeExtension.create(QuintessentialGUIMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<GreaterGuiMenu>> GREATER_GUI = REGISTRY.register("greater_gui", () -> IMenuTypeExtension.create(GreaterGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<StarGUIMenu>> STAR_GUI = REGISTRY.register("star_gui", () -> IMenuTypeExtension.create(StarGUIMenu::new));
    /**
     * Each path string is used as typed, in lower snake case. Resource locations accept only
     * lowercase letters, digits and a few symbols, so a new entry with an uppercase character
     * would be rejected when its id is built.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<MainMenuMenu>> MAIN_MENU = REGISTRY.register("main_menu", () -> IMenuTypeExtension.create(MainMenuMenu::new));
    /**
     * From here the holders repeat one shape, differing only in the path string and the menu
     * class. A new menu is added by copying a line and changing both. Renaming a path changes the
     * id, so a server and client on different builds would disagree about which type the id names.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<AcaciaBroomPageMenu>> ACACIA_BROOM_PAGE = REGISTRY.register("acacia_broom_page", () -> IMenuTypeExtension.create(AcaciaBroomPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<BroomMenuMenu>> BROOM_MENU = REGISTRY.register("broom_menu", () -> IMenuTypeExtension.create(BroomMenuMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<FirstStepsPageMenu>> FIRST_STEPS_PAGE = REGISTRY.register("first_steps_page", () -> IMenuTypeExtension.create(FirstStepsPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<BirchBroomPageMenu>> BIRCH_BROOM_PAGE = REGISTRY.register("birch_broom_page", () -> IMenuTypeExtension.create(BirchBroomPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<CherryBroomPageMenu>> CHERRY_BROOM_PAGE = REGISTRY.register("cherry_broom_page", () -> IMenuTypeExtension.create(CherryBroomPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<CrimsonBroomPageMenu>> CRIMSON_BROOM_PAGE = REGISTRY.register("crimson_broom_page", () -> IMenuTypeExtension.create(CrimsonBroomPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<DarkOakBroomPageMenu>> DARK_OAK_BROOM_PAGE = REGISTRY.register("dark_oak_broom_page", () -> IMenuTypeExtension.create(DarkOakBroomPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<JungleBroomPageMenu>> JUNGLE_BROOM_PAGE = REGISTRY.register("jungle_broom_page", () -> IMenuTypeExtension.create(JungleBroomPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MangroveBroomPageMenu>> MANGROVE_BROOM_PAGE = REGISTRY.register("mangrove_broom_page", () -> IMenuTypeExtension.create(MangroveBroomPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<OakBroomPageMenu>> OAK_BROOM_PAGE = REGISTRY.register("oak_broom_page", () -> IMenuTypeExtension.create(OakBroomPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<SpruceBroomPageMenu>> SPRUCE_BROOM_PAGE = REGISTRY.register("spruce_broom_page", () -> IMenuTypeExtension.create(SpruceBroomPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<WarpedBroomPageMenu>> WARPED_BROOM_PAGE = REGISTRY.register("warped_broom_page", () -> IMenuTypeExtension.create(WarpedBroomPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<BroomFitPageMenu>> BROOM_FIT_PAGE = REGISTRY.register("broom_fit_page", () -> IMenuTypeExtension.create(BroomFitPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<BroomBasicsMenu>> BROOM_BASICS = REGISTRY.register("broom_basics", () -> IMenuTypeExtension.create(BroomBasicsMenu::new));
    /**
     * The holders are registered in the order the static fields are initialised, top to bottom.
     * Nothing in this class relies on that order, because each holder looks up its own id.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ChalkMenuMenu>> CHALK_MENU = REGISTRY.register("chalk_menu", () -> IMenuTypeExtension.create(ChalkMenuMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<EssentialChalkPageMenu>> ESSENTIAL_CHALK_PAGE = REGISTRY.register("essential_chalk_page", () -> IMenuTypeExtension.create(EssentialChalkPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<ConjureChalkPageMenu>> CONJURE_CHALK_PAGE = REGISTRY.register("conjure_chalk_page", () -> IMenuTypeExtension.create(ConjureChalkPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<SummonChalkPageMenu>> SUMMON_CHALK_PAGE = REGISTRY.register("summon_chalk_page", () -> IMenuTypeExtension.create(SummonChalkPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<EssentiaMenuMenu>> ESSENTIA_MENU = REGISTRY.register("essentia_menu", () -> IMenuTypeExtension.create(EssentiaMenuMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<EssenceCachePageMenu>> ESSENCE_CACHE_PAGE = REGISTRY.register("essence_cache_page", () -> IMenuTypeExtension.create(EssenceCachePageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<BanishAltarPageMenu>> BANISH_ALTAR_PAGE = REGISTRY.register("banish_altar_page", () -> IMenuTypeExtension.create(BanishAltarPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<EssenceBagPageMenu>> ESSENCE_BAG_PAGE = REGISTRY.register("essence_bag_page", () -> IMenuTypeExtension.create(EssenceBagPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<SacrificialBagPageMenu>> SACRIFICIAL_BAG_PAGE = REGISTRY.register("sacrificial_bag_page", () -> IMenuTypeExtension.create(SacrificialBagPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<WitchHatPageMenu>> WITCH_HAT_PAGE = REGISTRY.register("witch_hat_page", () -> IMenuTypeExtension.create(WitchHatPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<CrownDoyennePageMenu>> CROWN_DOYENNE_PAGE = REGISTRY.register("crown_doyenne_page", () -> IMenuTypeExtension.create(CrownDoyennePageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<QuintGemsPageMenu>> QUINT_GEMS_PAGE = REGISTRY.register("quint_gems_page", () -> IMenuTypeExtension.create(QuintGemsPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<QuintRecipePageMenu>> QUINT_RECIPE_PAGE = REGISTRY.register("quint_recipe_page", () -> IMenuTypeExtension.create(QuintRecipePageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MendingBagPageMenu>> MENDING_BAG_PAGE = REGISTRY.register("mending_bag_page", () -> IMenuTypeExtension.create(MendingBagPageMenu::new));
    /**
     * The path "sacrifie_blade_page" and the field name are used as they stand. Any code that
     * looks the type up by id must use this exact spelling.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<SacrifieBladePageMenu>> SACRIFIE_BLADE_PAGE = REGISTRY.register("sacrifie_blade_page", () -> IMenuTypeExtension.create(SacrifieBladePageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<DisplaceStonesPageMenu>> DISPLACE_STONES_PAGE = REGISTRY.register("displace_stones_page", () -> IMenuTypeExtension.create(DisplaceStonesPageMenu::new));
    /**
     * Unlike most entries, this path has no "_page" or "_gui" suffix. The id is whatever string is
     * passed here, with no suffix added.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<DisplacementRecipesMenu>> DISPLACEMENT_RECIPES = REGISTRY.register("displacement_recipes", () -> IMenuTypeExtension.create(DisplacementRecipesMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<PlantMenuMenu>> PLANT_MENU = REGISTRY.register("plant_menu", () -> IMenuTypeExtension.create(PlantMenuMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<WitchweedMenu>> WITCHWEED = REGISTRY.register("witchweed", () -> IMenuTypeExtension.create(WitchweedMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<OnSoilPageMenu>> ON_SOIL_PAGE = REGISTRY.register("on_soil_page", () -> IMenuTypeExtension.create(OnSoilPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RustgrassMenu>> RUSTGRASS = REGISTRY.register("rustgrass", () -> IMenuTypeExtension.create(RustgrassMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<PotterRootMenu>> POTTER_ROOT = REGISTRY.register("potter_root", () -> IMenuTypeExtension.create(PotterRootMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<KilnbroomPageMenu>> KILNBROOM_PAGE = REGISTRY.register("kilnbroom_page", () -> IMenuTypeExtension.create(KilnbroomPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<LeatherleafPageMenu>> LEATHERLEAF_PAGE = REGISTRY.register("leatherleaf_page", () -> IMenuTypeExtension.create(LeatherleafPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<LapidaryPageMenu>> LAPIDARY_PAGE = REGISTRY.register("lapidary_page", () -> IMenuTypeExtension.create(LapidaryPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<JoyBloomMenu>> JOY_BLOOM = REGISTRY.register("joy_bloom", () -> IMenuTypeExtension.create(JoyBloomMenu::new));
    /**
     * openMenu only needs the MenuType, so callers pass WAND_MENU.get() or any other resolved
     * holder. The menu class then decides whether to read the optional hand byte.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<WandMenuMenu>> WAND_MENU = REGISTRY.register("wand_menu", () -> IMenuTypeExtension.create(WandMenuMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<IgnitionWandPageMenu>> IGNITION_WAND_PAGE = REGISTRY.register("ignition_wand_page", () -> IMenuTypeExtension.create(IgnitionWandPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<WarpWandPageMenu>> WARP_WAND_PAGE = REGISTRY.register("warp_wand_page", () -> IMenuTypeExtension.create(WarpWandPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<LuminousWandPageMenu>> LUMINOUS_WAND_PAGE = REGISTRY.register("luminous_wand_page", () -> IMenuTypeExtension.create(LuminousWandPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<DestructionWandPageMenu>> DESTRUCTION_WAND_PAGE = REGISTRY.register("destruction_wand_page", () -> IMenuTypeExtension.create(DestructionWandPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<GrowthWandPageMenu>> GROWTH_WAND_PAGE = REGISTRY.register("growth_wand_page", () -> IMenuTypeExtension.create(GrowthWandPageMenu::new));
    /**
     * The registry path and the menu class name do not follow the "_page" pattern used by the
     * neighbouring wand entries. Lookups and references must use the strings and classes exactly
     * as written on this line.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ThunderboltWandMenu>> THUNDERBOLT_WAND = REGISTRY.register("thunderbolt_wand", () -> IMenuTypeExtension.create(ThunderboltWandMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MinerWandPageMenu>> MINER_WAND_PAGE = REGISTRY.register("miner_wand_page", () -> IMenuTypeExtension.create(MinerWandPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<HutterWandPageMenu>> HUTTER_WAND_PAGE = REGISTRY.register("hutter_wand_page", () -> IMenuTypeExtension.create(HutterWandPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<ToxicWandPageMenu>> TOXIC_WAND_PAGE = REGISTRY.register("toxic_wand_page", () -> IMenuTypeExtension.create(ToxicWandPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<FrostWandPageMenu>> FROST_WAND_PAGE = REGISTRY.register("frost_wand_page", () -> IMenuTypeExtension.create(FrostWandPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<WitchStarPageMenu>> WITCH_STAR_PAGE = REGISTRY.register("witch_star_page", () -> IMenuTypeExtension.create(WitchStarPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<WandBasicsPageMenu>> WAND_BASICS_PAGE = REGISTRY.register("wand_basics_page", () -> IMenuTypeExtension.create(WandBasicsPageMenu::new));
    /**
     * Types registered here can be opened by both openMenu overloads. The overload a caller picks
     * decides whether the trailing hand byte is present, so it must match what the menu
     * constructor reads.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<MenderGUIMenu>> MENDER_GUI = REGISTRY.register("mender_gui", () -> IMenuTypeExtension.create(MenderGUIMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MendCabinetPageMenu>> MEND_CABINET_PAGE = REGISTRY.register("mend_cabinet_page", () -> IMenuTypeExtension.create(MendCabinetPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<KeepBagGUIMenu>> KEEP_BAG_GUI = REGISTRY.register("keep_bag_gui", () -> IMenuTypeExtension.create(KeepBagGUIMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<AthameTabGUIMenu>> ATHAME_TAB_GUI = REGISTRY.register("athame_tab_gui", () -> IMenuTypeExtension.create(AthameTabGUIMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<UnbreakingTabGUIMenu>> UNBREAKING_TAB_GUI = REGISTRY.register("unbreaking_tab_gui", () -> IMenuTypeExtension.create(UnbreakingTabGUIMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MendingTabGUIMenu>> MENDING_TAB_GUI = REGISTRY.register("mending_tab_gui", () -> IMenuTypeExtension.create(MendingTabGUIMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<SkulltakerTabGUIMenu>> SKULLTAKER_TAB_GUI = REGISTRY.register("skulltaker_tab_gui", () -> IMenuTypeExtension.create(SkulltakerTabGUIMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<AnnihilatorTabGuiMenu>> ANNIHILATOR_TAB_GUI = REGISTRY.register("annihilator_tab_gui", () -> IMenuTypeExtension.create(AnnihilatorTabGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<KickoffTabGUIMenu>> KICKOFF_TAB_GUI = REGISTRY.register("kickoff_tab_gui", () -> IMenuTypeExtension.create(KickoffTabGUIMenu::new));
    /**
     * Nothing in the registration itself separates block-opened menus from item-opened ones. That
     * split exists only in which openMenu overload a caller uses and in how the menu reads the
     * buffer.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ReliquaryGUIMenu>> RELIQUARY_GUI = REGISTRY.register("reliquary_gui", () -> IMenuTypeExtension.create(ReliquaryGUIMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<OmphalosChalkPageMenu>> OMPHALOS_CHALK_PAGE = REGISTRY.register("omphalos_chalk_page", () -> IMenuTypeExtension.create(OmphalosChalkPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<OvimancersChalkPageMenu>> OVIMANCERS_CHALK_PAGE = REGISTRY.register("ovimancers_chalk_page", () -> IMenuTypeExtension.create(OvimancersChalkPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<InfusersChalkPageMenu>> INFUSERS_CHALK_PAGE = REGISTRY.register("infusers_chalk_page", () -> IMenuTypeExtension.create(InfusersChalkPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<EnchantmentMenuMenu>> ENCHANTMENT_MENU = REGISTRY.register("enchantment_menu", () -> IMenuTypeExtension.create(EnchantmentMenuMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<AthamePageMenu>> ATHAME_PAGE = REGISTRY.register("athame_page", () -> IMenuTypeExtension.create(AthamePageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<SkulltakerPageMenu>> SKULLTAKER_PAGE = REGISTRY.register("skulltaker_page", () -> IMenuTypeExtension.create(SkulltakerPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<KickoffPageMenu>> KICKOFF_PAGE = REGISTRY.register("kickoff_page", () -> IMenuTypeExtension.create(KickoffPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<AnnihilatorPageMenu>> ANNIHILATOR_PAGE = REGISTRY.register("annihilator_page", () -> IMenuTypeExtension.create(AnnihilatorPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuinsMenuMenu>> RUINS_MENU = REGISTRY.register("ruins_menu", () -> IMenuTypeExtension.create(RuinsMenuMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<VexGuardPageMenu>> VEX_GUARD_PAGE = REGISTRY.register("vex_guard_page", () -> IMenuTypeExtension.create(VexGuardPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<DisSoilPageMenu>> DIS_SOIL_PAGE = REGISTRY.register("dis_soil_page", () -> IMenuTypeExtension.create(DisSoilPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<SunMoonEyePageMenu>> SUN_MOON_EYE_PAGE = REGISTRY.register("sun_moon_eye_page", () -> IMenuTypeExtension.create(SunMoonEyePageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<SealedStonePageMenu>> SEALED_STONE_PAGE = REGISTRY.register("sealed_stone_page", () -> IMenuTypeExtension.create(SealedStonePageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<FragmentPageMenu>> FRAGMENT_PAGE = REGISTRY.register("fragment_page", () -> IMenuTypeExtension.create(FragmentPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<IdolPageMenu>> IDOL_PAGE = REGISTRY.register("idol_page", () -> IMenuTypeExtension.create(IdolPageMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<ReliquaryPageMenu>> RELIQUARY_PAGE = REGISTRY.register("reliquary_page", () -> IMenuTypeExtension.create(ReliquaryPageMenu::new));
    /**
     * This is the last holder. A new menu type goes after it or anywhere among the fields, and it
     * needs no other code in this class, since openMenu works for any MenuType.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ElderTabletsPageMenu>> ELDER_TABLETS_PAGE = REGISTRY.register("elder_tablets_page", () -> IMenuTypeExtension.create(ElderTabletsPageMenu::new));

    /**
     * Opens the menu at pos for a server player: the menu is built from a buffer holding pos, and
     * the same data is sent to the client, whose menu constructor reads it back.
     */
    public static void openMenu(Player entity, MenuType<?> menu, BlockPos pos) {
        // Passing null for the hand means no hand byte is written, so the buffer holds only the
        // packed position. A menu whose constructor also reads a hand byte would then read past
        // the written data. The block form suits only menus that read just the position.
        openMenu(entity, menu, pos, null);
    }

    /**
     * As above for an item's GUI: after pos, one byte tells the hand holding the item (0 main hand,
     * 1 offhand).
     */
    public static void openMenu(Player entity, MenuType<?> menu, BlockPos pos, InteractionHand hand) {
        // The pattern test returns false for a client-side player, so calling this on the client
        // does nothing. A menu must be opened from the server, which sends the open packet to that
        // player's client.
        if (entity instanceof ServerPlayer serverPlayer) {
            // One writer feeds both the server-side buffer in createMenu and the network packet.
            // This keeps the byte layout identical on both sides, which is what lets a single menu
            // constructor work for both. The lambda captures only pos and hand, so each call
            // writes the same bytes.
            Consumer<FriendlyByteBuf> data = buf -> {
                // writeBlockPos packs x, y and z into one long, so the position always takes 8
                // bytes and is the first value a constructor reads. Passing a null pos would fail
                // here, inside the writer.
                buf.writeBlockPos(pos);
                // This check makes the trailing byte optional. With a hand of OFF_HAND, the buffer
                // is 8 bytes of position followed by the byte 1, making 9 bytes in all. With
                // MAIN_HAND, the same layout ends in 0. With no hand, the buffer stops after the 8
                // position bytes.
                if (hand != null)
                    buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
            };
            // The NeoForge openMenu overload takes a provider plus an extra-data writer. The
            // server builds its menu by calling createMenu, and the bytes from the same writer
            // travel in the open packet. The client's menu type factory receives them as its
            // buffer, so the client menu is built from identical input.
            serverPlayer.openMenu(new MenuProvider() {
                @Override
                public Component getDisplayName() {
                    // The open packet carries an empty title. Any text shown as a title on screen
                    // is not taken from this provider.
                    return Component.empty();
                }

                // The window id here is supplied by the server for this opening. The same id goes
                // to the client, so both sides attach slot and click traffic to the same menu
                // instance.
                @Override
                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                    // The buffer is freshly allocated and grows as bytes are written. Its reader
                    // index starts at zero, so the constructor reads the position first and then,
                    // if present, the hand byte, in the order the writer put them.
                    FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
                    // The buffer must be filled before create is called. The menu constructor
                    // reads from it at once, and an empty buffer would fail on the first
                    // readBlockPos.
                    data.accept(buf);
                    // MenuType.create with a buffer is the NeoForge extension that calls the
                    // factory given to IMenuTypeExtension.create. Because menu is typed
                    // MenuType<?>, the object returned is whichever menu class the caller's holder
                    // was registered with.
                    return menu.create(id, inventory, buf);
                }
            }, data);
        }
    }
}
