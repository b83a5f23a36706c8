/*
 * Links each custom menu type from WitchworksModMenus to the client screen class that draws it, so
 * that when a menu of that type opens, the client knows which screen to build. A single static
 * handler receives NeoForge's RegisterMenuScreensEvent on the mod event bus. It makes one register
 * call for each pairing, passing the menu type it gets from get() and a constructor reference for
 * the screen. The class keeps no state; after the event, the pairings are held by the game's
 * screen registry. A menu type added to WitchworksModMenus needs its own line here, or the client
 * has no screen for it.
 */
package net.ixdevo.witchworks.init;

import net.ixdevo.witchworks.client.gui.AcaciaBroomPageScreen;
import net.ixdevo.witchworks.client.gui.AnnihilatorPageScreen;
import net.ixdevo.witchworks.client.gui.AnnihilatorTabGuiScreen;
import net.ixdevo.witchworks.client.gui.AthamePageScreen;
import net.ixdevo.witchworks.client.gui.AthameTabGUIScreen;
import net.ixdevo.witchworks.client.gui.BanishAltarPageScreen;
import net.ixdevo.witchworks.client.gui.BanishmentGUIScreen;
import net.ixdevo.witchworks.client.gui.BirchBroomPageScreen;
import net.ixdevo.witchworks.client.gui.BroomBasicsScreen;
import net.ixdevo.witchworks.client.gui.BroomFitPageScreen;
import net.ixdevo.witchworks.client.gui.BroomMenuScreen;
import net.ixdevo.witchworks.client.gui.CacheGUIScreen;
import net.ixdevo.witchworks.client.gui.ChalkMenuScreen;
import net.ixdevo.witchworks.client.gui.CherryBroomPageScreen;
import net.ixdevo.witchworks.client.gui.ConjureChalkPageScreen;
import net.ixdevo.witchworks.client.gui.CrimsonBroomPageScreen;
import net.ixdevo.witchworks.client.gui.CrownDoyennePageScreen;
import net.ixdevo.witchworks.client.gui.DarkOakBroomPageScreen;
import net.ixdevo.witchworks.client.gui.DestructionWandPageScreen;
import net.ixdevo.witchworks.client.gui.DisSoilPageScreen;
import net.ixdevo.witchworks.client.gui.DisplaceStonesPageScreen;
import net.ixdevo.witchworks.client.gui.DisplacementRecipesScreen;
import net.ixdevo.witchworks.client.gui.ElderTabletsPageScreen;
import net.ixdevo.witchworks.client.gui.EnchantmentMenuScreen;
import net.ixdevo.witchworks.client.gui.EssenceBagGUIScreen;
import net.ixdevo.witchworks.client.gui.EssenceBagPageScreen;
import net.ixdevo.witchworks.client.gui.EssenceCachePageScreen;
import net.ixdevo.witchworks.client.gui.EssentiaMenuScreen;
import net.ixdevo.witchworks.client.gui.EssentialChalkPageScreen;
import net.ixdevo.witchworks.client.gui.FirstStepsPageScreen;
import net.ixdevo.witchworks.client.gui.FragmentPageScreen;
import net.ixdevo.witchworks.client.gui.FrostWandPageScreen;
import net.ixdevo.witchworks.client.gui.GreaterGuiScreen;
import net.ixdevo.witchworks.client.gui.GrowthWandPageScreen;
import net.ixdevo.witchworks.client.gui.HutterWandPageScreen;
import net.ixdevo.witchworks.client.gui.IdolPageScreen;
import net.ixdevo.witchworks.client.gui.IgnitionWandPageScreen;
import net.ixdevo.witchworks.client.gui.InfusersChalkPageScreen;
import net.ixdevo.witchworks.client.gui.JoyBloomScreen;
import net.ixdevo.witchworks.client.gui.JungleBroomPageScreen;
import net.ixdevo.witchworks.client.gui.KeepBagGUIScreen;
import net.ixdevo.witchworks.client.gui.KickoffPageScreen;
import net.ixdevo.witchworks.client.gui.KickoffTabGUIScreen;
import net.ixdevo.witchworks.client.gui.KilnbroomPageScreen;
import net.ixdevo.witchworks.client.gui.LapidaryPageScreen;
import net.ixdevo.witchworks.client.gui.LeatherleafPageScreen;
import net.ixdevo.witchworks.client.gui.LuminousWandPageScreen;
import net.ixdevo.witchworks.client.gui.MainMenuScreen;
import net.ixdevo.witchworks.client.gui.MangroveBroomPageScreen;
import net.ixdevo.witchworks.client.gui.MendCabinetPageScreen;
import net.ixdevo.witchworks.client.gui.MenderGUIScreen;
import net.ixdevo.witchworks.client.gui.MendingBagGUIScreen;
import net.ixdevo.witchworks.client.gui.MendingBagPageScreen;
import net.ixdevo.witchworks.client.gui.MendingTabGUIScreen;
import net.ixdevo.witchworks.client.gui.MinerWandPageScreen;
import net.ixdevo.witchworks.client.gui.OakBroomPageScreen;
import net.ixdevo.witchworks.client.gui.OmphalosChalkPageScreen;
import net.ixdevo.witchworks.client.gui.OnSoilPageScreen;
import net.ixdevo.witchworks.client.gui.OvimancersChalkPageScreen;
import net.ixdevo.witchworks.client.gui.PlantMenuScreen;
import net.ixdevo.witchworks.client.gui.PotterRootScreen;
import net.ixdevo.witchworks.client.gui.QuintGemsPageScreen;
import net.ixdevo.witchworks.client.gui.QuintRecipePageScreen;
import net.ixdevo.witchworks.client.gui.QuintessentialGUIScreen;
import net.ixdevo.witchworks.client.gui.ReliquaryGUIScreen;
import net.ixdevo.witchworks.client.gui.ReliquaryPageScreen;
import net.ixdevo.witchworks.client.gui.RuinsMenuScreen;
import net.ixdevo.witchworks.client.gui.RustgrassScreen;
import net.ixdevo.witchworks.client.gui.SacrificialBagGuiScreen;
import net.ixdevo.witchworks.client.gui.SacrificialBagPageScreen;
import net.ixdevo.witchworks.client.gui.SacrifieBladePageScreen;
import net.ixdevo.witchworks.client.gui.SealedStonePageScreen;
import net.ixdevo.witchworks.client.gui.SkulltakerPageScreen;
import net.ixdevo.witchworks.client.gui.SkulltakerTabGUIScreen;
import net.ixdevo.witchworks.client.gui.SpruceBroomPageScreen;
import net.ixdevo.witchworks.client.gui.StarGUIScreen;
import net.ixdevo.witchworks.client.gui.SummonChalkPageScreen;
import net.ixdevo.witchworks.client.gui.SunMoonEyePageScreen;
import net.ixdevo.witchworks.client.gui.ThunderboltWandScreen;
import net.ixdevo.witchworks.client.gui.ToxicWandPageScreen;
import net.ixdevo.witchworks.client.gui.UnbreakingTabGUIScreen;
import net.ixdevo.witchworks.client.gui.VexGuardPageScreen;
import net.ixdevo.witchworks.client.gui.WandBasicsPageScreen;
import net.ixdevo.witchworks.client.gui.WandMenuScreen;
import net.ixdevo.witchworks.client.gui.WarpWandPageScreen;
import net.ixdevo.witchworks.client.gui.WarpedBroomPageScreen;
import net.ixdevo.witchworks.client.gui.WitchHatPageScreen;
import net.ixdevo.witchworks.client.gui.WitchStarPageScreen;
import net.ixdevo.witchworks.client.gui.WitchweedScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * The subscriber is registered on the mod bus only for the physical client (Dist.CLIENT), so a
 * dedicated server never loads this class or the screen classes it references. The class is never
 * instantiated: the annotation alone attaches the static handler to the bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WitchworksModScreens {
	/**
	 * The handler runs when the event fires. Calling get() inside it defers each menu type lookup
	 * until that point instead of doing it when the class loads. The generic signature of register
	 * ties the factory's menu parameter to the menu class of the type it is paired with. Pairing a
	 * screen with the wrong menu class therefore fails at compile time, not while the game is
	 * running.
	 */
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Worked example: when a BANISHMENT_GUI menu is opened for a player, the client finds this
		// entry by its menu type and calls BanishmentGUIScreen::new with the menu instance, the
		// player's inventory and the menu title, then shows the screen it returns. Entries are
		// keyed only by menu type, so the order of these lines does not change behavior.
		event.register(WitchworksModMenus.BANISHMENT_GUI.get(), BanishmentGUIScreen::new);
		event.register(WitchworksModMenus.CACHE_GUI.get(), CacheGUIScreen::new);
		event.register(WitchworksModMenus.SACRIFICIAL_BAG_GUI.get(), SacrificialBagGuiScreen::new);
		event.register(WitchworksModMenus.MENDING_BAG_GUI.get(), MendingBagGUIScreen::new);
		event.register(WitchworksModMenus.ESSENCE_BAG_GUI.get(), EssenceBagGUIScreen::new);
		event.register(WitchworksModMenus.QUINTESSENTIAL_GUI.get(), QuintessentialGUIScreen::new);
		event.register(WitchworksModMenus.GREATER_GUI.get(), GreaterGuiScreen::new);
		event.register(WitchworksModMenus.STAR_GUI.get(), StarGUIScreen::new);
		// Each menu constant should appear exactly once in this method. A type that is left out
		// has no screen on the client, and the game's screen registry rejects a second
		// registration of the same type.
		event.register(WitchworksModMenus.MAIN_MENU.get(), MainMenuScreen::new);
		// BROOM_MENU is registered in the middle of the broom pages. Each wood-named page is its
		// own menu type with its own screen class, so adding a wood needs a new menu constant, a
		// new screen class, an import and a line here.
		event.register(WitchworksModMenus.ACACIA_BROOM_PAGE.get(), AcaciaBroomPageScreen::new);
		event.register(WitchworksModMenus.BROOM_MENU.get(), BroomMenuScreen::new);
		event.register(WitchworksModMenus.FIRST_STEPS_PAGE.get(), FirstStepsPageScreen::new);
		event.register(WitchworksModMenus.BIRCH_BROOM_PAGE.get(), BirchBroomPageScreen::new);
		event.register(WitchworksModMenus.CHERRY_BROOM_PAGE.get(), CherryBroomPageScreen::new);
		event.register(WitchworksModMenus.CRIMSON_BROOM_PAGE.get(), CrimsonBroomPageScreen::new);
		event.register(WitchworksModMenus.DARK_OAK_BROOM_PAGE.get(), DarkOakBroomPageScreen::new);
		event.register(WitchworksModMenus.JUNGLE_BROOM_PAGE.get(), JungleBroomPageScreen::new);
		event.register(WitchworksModMenus.MANGROVE_BROOM_PAGE.get(), MangroveBroomPageScreen::new);
		event.register(WitchworksModMenus.OAK_BROOM_PAGE.get(), OakBroomPageScreen::new);
		event.register(WitchworksModMenus.SPRUCE_BROOM_PAGE.get(), SpruceBroomPageScreen::new);
		event.register(WitchworksModMenus.WARPED_BROOM_PAGE.get(), WarpedBroomPageScreen::new);
		event.register(WitchworksModMenus.BROOM_FIT_PAGE.get(), BroomFitPageScreen::new);
		event.register(WitchworksModMenus.BROOM_BASICS.get(), BroomBasicsScreen::new);
		// CHALK_MENU and the three chalk pages below it are grouped only by placement. Three more
		// chalk pages are registered further down, from OMPHALOS_CHALK_PAGE onward, and where they
		// sit has no effect.
		event.register(WitchworksModMenus.CHALK_MENU.get(), ChalkMenuScreen::new);
		event.register(WitchworksModMenus.ESSENTIAL_CHALK_PAGE.get(), EssentialChalkPageScreen::new);
		event.register(WitchworksModMenus.CONJURE_CHALK_PAGE.get(), ConjureChalkPageScreen::new);
		event.register(WitchworksModMenus.SUMMON_CHALK_PAGE.get(), SummonChalkPageScreen::new);
		// ESSENTIA_MENU is followed by its pages. The bag and cache page screens here are separate
		// from the BAG_GUI and CACHE_GUI screens registered at the top, and each page has its own
		// menu type.
		event.register(WitchworksModMenus.ESSENTIA_MENU.get(), EssentiaMenuScreen::new);
		event.register(WitchworksModMenus.ESSENCE_CACHE_PAGE.get(), EssenceCachePageScreen::new);
		event.register(WitchworksModMenus.BANISH_ALTAR_PAGE.get(), BanishAltarPageScreen::new);
		event.register(WitchworksModMenus.ESSENCE_BAG_PAGE.get(), EssenceBagPageScreen::new);
		event.register(WitchworksModMenus.SACRIFICIAL_BAG_PAGE.get(), SacrificialBagPageScreen::new);
		event.register(WitchworksModMenus.WITCH_HAT_PAGE.get(), WitchHatPageScreen::new);
		event.register(WitchworksModMenus.CROWN_DOYENNE_PAGE.get(), CrownDoyennePageScreen::new);
		event.register(WitchworksModMenus.QUINT_GEMS_PAGE.get(), QuintGemsPageScreen::new);
		event.register(WitchworksModMenus.QUINT_RECIPE_PAGE.get(), QuintRecipePageScreen::new);
		event.register(WitchworksModMenus.MENDING_BAG_PAGE.get(), MendingBagPageScreen::new);
		event.register(WitchworksModMenus.SACRIFIE_BLADE_PAGE.get(), SacrifieBladePageScreen::new);
		event.register(WitchworksModMenus.DISPLACE_STONES_PAGE.get(), DisplaceStonesPageScreen::new);
		event.register(WitchworksModMenus.DISPLACEMENT_RECIPES.get(), DisplacementRecipesScreen::new);
		// In the plant group, some constants lack a PAGE suffix (WITCHWEED, RUSTGRASS,
		// POTTER_ROOT, JOY_BLOOM) and their screen classes drop "Page" to match. When editing, go
		// by the constant and the class names exactly as written.
		event.register(WitchworksModMenus.PLANT_MENU.get(), PlantMenuScreen::new);
		event.register(WitchworksModMenus.WITCHWEED.get(), WitchweedScreen::new);
		event.register(WitchworksModMenus.ON_SOIL_PAGE.get(), OnSoilPageScreen::new);
		event.register(WitchworksModMenus.RUSTGRASS.get(), RustgrassScreen::new);
		event.register(WitchworksModMenus.POTTER_ROOT.get(), PotterRootScreen::new);
		event.register(WitchworksModMenus.KILNBROOM_PAGE.get(), KilnbroomPageScreen::new);
		event.register(WitchworksModMenus.LEATHERLEAF_PAGE.get(), LeatherleafPageScreen::new);
		event.register(WitchworksModMenus.LAPIDARY_PAGE.get(), LapidaryPageScreen::new);
		event.register(WitchworksModMenus.JOY_BLOOM.get(), JoyBloomScreen::new);
		// WAND_MENU comes first, followed by the wand pages, the witch star page and the wand
		// basics page.
		event.register(WitchworksModMenus.WAND_MENU.get(), WandMenuScreen::new);
		event.register(WitchworksModMenus.IGNITION_WAND_PAGE.get(), IgnitionWandPageScreen::new);
		event.register(WitchworksModMenus.WARP_WAND_PAGE.get(), WarpWandPageScreen::new);
		event.register(WitchworksModMenus.LUMINOUS_WAND_PAGE.get(), LuminousWandPageScreen::new);
		event.register(WitchworksModMenus.DESTRUCTION_WAND_PAGE.get(), DestructionWandPageScreen::new);
		event.register(WitchworksModMenus.GROWTH_WAND_PAGE.get(), GrowthWandPageScreen::new);
		// This pairing breaks the pattern of its neighbours: THUNDERBOLT_WAND has no PAGE suffix
		// and maps to ThunderboltWandScreen. A rename on either side has to update this line and
		// the import.
		event.register(WitchworksModMenus.THUNDERBOLT_WAND.get(), ThunderboltWandScreen::new);
		event.register(WitchworksModMenus.MINER_WAND_PAGE.get(), MinerWandPageScreen::new);
		event.register(WitchworksModMenus.HUTTER_WAND_PAGE.get(), HutterWandPageScreen::new);
		event.register(WitchworksModMenus.TOXIC_WAND_PAGE.get(), ToxicWandPageScreen::new);
		event.register(WitchworksModMenus.FROST_WAND_PAGE.get(), FrostWandPageScreen::new);
		event.register(WitchworksModMenus.WITCH_STAR_PAGE.get(), WitchStarPageScreen::new);
		event.register(WitchworksModMenus.WAND_BASICS_PAGE.get(), WandBasicsPageScreen::new);
		// MENDER_GUI and KEEP_BAG_GUI follow the GUI naming used by the screens at the top, not
		// the page naming around them. Their placement here is only an ordering choice.
		event.register(WitchworksModMenus.MENDER_GUI.get(), MenderGUIScreen::new);
		event.register(WitchworksModMenus.MEND_CABINET_PAGE.get(), MendCabinetPageScreen::new);
		event.register(WitchworksModMenus.KEEP_BAG_GUI.get(), KeepBagGUIScreen::new);
		// Six tab entries run from here through KICKOFF_TAB_GUI, and each is a separate menu type.
		// The capitalization of the screen class names varies (AthameTabGUIScreen versus
		// AnnihilatorTabGuiScreen), so the import and the constructor reference must match the
		// class name exactly.
		event.register(WitchworksModMenus.ATHAME_TAB_GUI.get(), AthameTabGUIScreen::new);
		event.register(WitchworksModMenus.UNBREAKING_TAB_GUI.get(), UnbreakingTabGUIScreen::new);
		event.register(WitchworksModMenus.MENDING_TAB_GUI.get(), MendingTabGUIScreen::new);
		event.register(WitchworksModMenus.SKULLTAKER_TAB_GUI.get(), SkulltakerTabGUIScreen::new);
		event.register(WitchworksModMenus.ANNIHILATOR_TAB_GUI.get(), AnnihilatorTabGuiScreen::new);
		event.register(WitchworksModMenus.KICKOFF_TAB_GUI.get(), KickoffTabGUIScreen::new);
		event.register(WitchworksModMenus.RELIQUARY_GUI.get(), ReliquaryGUIScreen::new);
		// These three chalk pages belong with the chalk entries earlier in the method. Because
		// registration is keyed by type, they work the same way here.
		event.register(WitchworksModMenus.OMPHALOS_CHALK_PAGE.get(), OmphalosChalkPageScreen::new);
		event.register(WitchworksModMenus.OVIMANCERS_CHALK_PAGE.get(), OvimancersChalkPageScreen::new);
		event.register(WitchworksModMenus.INFUSERS_CHALK_PAGE.get(), InfusersChalkPageScreen::new);
		// ENCHANTMENT_MENU is followed by the athame, skulltaker, kickoff and annihilator page
		// screens. These are distinct from the tab GUI screens of similar names registered above.
		event.register(WitchworksModMenus.ENCHANTMENT_MENU.get(), EnchantmentMenuScreen::new);
		event.register(WitchworksModMenus.ATHAME_PAGE.get(), AthamePageScreen::new);
		event.register(WitchworksModMenus.SKULLTAKER_PAGE.get(), SkulltakerPageScreen::new);
		event.register(WitchworksModMenus.KICKOFF_PAGE.get(), KickoffPageScreen::new);
		event.register(WitchworksModMenus.ANNIHILATOR_PAGE.get(), AnnihilatorPageScreen::new);
		// RUINS_MENU is followed by the ruins pages. The block continues to the end of the method,
		// and each line follows the same type-to-constructor pattern as the rest.
		event.register(WitchworksModMenus.RUINS_MENU.get(), RuinsMenuScreen::new);
		event.register(WitchworksModMenus.VEX_GUARD_PAGE.get(), VexGuardPageScreen::new);
		event.register(WitchworksModMenus.DIS_SOIL_PAGE.get(), DisSoilPageScreen::new);
		event.register(WitchworksModMenus.SUN_MOON_EYE_PAGE.get(), SunMoonEyePageScreen::new);
		event.register(WitchworksModMenus.SEALED_STONE_PAGE.get(), SealedStonePageScreen::new);
		event.register(WitchworksModMenus.FRAGMENT_PAGE.get(), FragmentPageScreen::new);
		event.register(WitchworksModMenus.IDOL_PAGE.get(), IdolPageScreen::new);
		event.register(WitchworksModMenus.RELIQUARY_PAGE.get(), ReliquaryPageScreen::new);
		// New pairings can go anywhere in this method, as long as they stay inside the handler so
		// they run when the event fires and not before.
		event.register(WitchworksModMenus.ELDER_TABLETS_PAGE.get(), ElderTabletsPageScreen::new);
	}
}
