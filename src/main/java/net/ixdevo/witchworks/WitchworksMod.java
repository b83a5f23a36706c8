/*
 * Entry point that wires the mod into the loader. The constructor hooks each of the mod's deferred
 * registers onto the mod event bus and adds one listener for payload registration. Nothing is
 * created at construction time. Blocks, items, menus and the rest are filled in later, when the
 * bus fires the registry events. The listener runs when the payload registration event fires. It
 * binds every button message type to an ID, a buffer reader and a handler, so each message can be
 * decoded and handled when it arrives.
 */
package net.ixdevo.witchworks;

import net.ixdevo.witchworks.init.WitchworksModBlockEntities;
import net.ixdevo.witchworks.init.WitchworksModBlocks;
import net.ixdevo.witchworks.init.WitchworksModEnchantments;
import net.ixdevo.witchworks.init.WitchworksModEntities;
import net.ixdevo.witchworks.init.WitchworksModFeatures;
import net.ixdevo.witchworks.init.WitchworksModItems;
import net.ixdevo.witchworks.init.WitchworksModMenus;
import net.ixdevo.witchworks.init.WitchworksModMobEffects;
import net.ixdevo.witchworks.init.WitchworksModTabs;
import net.ixdevo.witchworks.network.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.network.registration.IPayloadRegistrar;

/**
 * The annotation value is the mod ID the loader matches against the mod's metadata. It repeats the
 * MODID literal, so the two must change together.
 */
@Mod("witchworks")
public class WitchworksMod {
	/**
	 * Used as the namespace for the payload registrar below, and as the filter the example runner
	 * applies to registry keys.
	 */
	public static final String MODID = "witchworks";

	/**
	 * The loader constructs this class once and passes in the mod-specific event bus. Each
	 * register call only subscribes a deferred register to that bus. The entries it holds are
	 * built when the matching registry event fires, so the order of these calls does not set the
	 * order in which registries are populated.
	 */
	public WitchworksMod(IEventBus modEventBus) {
		// Every register must be hooked up here before the bus starts firing registry events. A
		// register left out keeps its entries unbound, and any later get() on them fails.
		WitchworksModBlocks.REGISTRY.register(modEventBus);
		WitchworksModBlockEntities.REGISTRY.register(modEventBus);
		// Unlike its neighbours, items are hooked up through a static helper that takes the bus,
		// not through a REGISTRY field.
		WitchworksModItems.register(modEventBus);
		WitchworksModEntities.REGISTRY.register(modEventBus);
		WitchworksModEnchantments.REGISTRY.register(modEventBus);
		WitchworksModMobEffects.REGISTRY.register(modEventBus);
		WitchworksModFeatures.REGISTRY.register(modEventBus);
		// Creative tabs go into the game's own tab registry, which is why the example runner can
		// list them by walking BuiltInRegistries.CREATIVE_MODE_TAB.
		WitchworksModTabs.REGISTRY.register(modEventBus);
		WitchworksModMenus.REGISTRY.register(modEventBus);
		// The listener's event type comes from the method's parameter, so it fires only for
		// RegisterPayloadHandlerEvent. That event is posted on the mod bus, which is why the
		// listener is added here rather than on the game bus.
		modEventBus.addListener(this::registerNetworking);
	}

	/**
	 * Runs once during payload registration. Each play call binds one payload type for the play
	 * phase, after login and configuration. The ID names the payload on the wire, the constructor
	 * reference rebuilds an instance from the incoming buffer, and handleData is invoked with the
	 * decoded message and its context.
	 */
	private void registerNetworking(RegisterPayloadHandlerEvent event) {
		// The registrar is obtained per mod ID, so every payload below is registered under this
		// mod. Neither versioned nor optional is called on it, so the registrar's default settings
		// apply to all of them.
		IPayloadRegistrar registrar = event.registrar(MODID);
		// Each message class must provide a static ID, a constructor taking the network buffer and
		// a handleData method that fits the handler type. If any of these is missing or has the
		// wrong shape, this method does not compile.
		registrar.play(AcaciaBroomPageButtonMessage.ID, AcaciaBroomPageButtonMessage::new, AcaciaBroomPageButtonMessage::handleData);
		// Page buttons and tab-GUI buttons for the same subject are separate payload types with
		// their own IDs, so each arrives at its own handler.
		registrar.play(AnnihilatorPageButtonMessage.ID, AnnihilatorPageButtonMessage::new, AnnihilatorPageButtonMessage::handleData);
		registrar.play(AnnihilatorTabGuiButtonMessage.ID, AnnihilatorTabGuiButtonMessage::new, AnnihilatorTabGuiButtonMessage::handleData);
		registrar.play(AthamePageButtonMessage.ID, AthamePageButtonMessage::new, AthamePageButtonMessage::handleData);
		registrar.play(AthameTabGUIButtonMessage.ID, AthameTabGUIButtonMessage::new, AthameTabGUIButtonMessage::handleData);
		registrar.play(BanishAltarPageButtonMessage.ID, BanishAltarPageButtonMessage::new, BanishAltarPageButtonMessage::handleData);
		registrar.play(BirchBroomPageButtonMessage.ID, BirchBroomPageButtonMessage::new, BirchBroomPageButtonMessage::handleData);
		registrar.play(BroomBasicsButtonMessage.ID, BroomBasicsButtonMessage::new, BroomBasicsButtonMessage::handleData);
		registrar.play(BroomFitPageButtonMessage.ID, BroomFitPageButtonMessage::new, BroomFitPageButtonMessage::handleData);
		registrar.play(BroomMenuButtonMessage.ID, BroomMenuButtonMessage::new, BroomMenuButtonMessage::handleData);
		registrar.play(ChalkMenuButtonMessage.ID, ChalkMenuButtonMessage::new, ChalkMenuButtonMessage::handleData);
		registrar.play(CherryBroomPageButtonMessage.ID, CherryBroomPageButtonMessage::new, CherryBroomPageButtonMessage::handleData);
		registrar.play(ConjureChalkPageButtonMessage.ID, ConjureChalkPageButtonMessage::new, ConjureChalkPageButtonMessage::handleData);
		registrar.play(CrimsonBroomPageButtonMessage.ID, CrimsonBroomPageButtonMessage::new, CrimsonBroomPageButtonMessage::handleData);
		registrar.play(CrownDoyennePageButtonMessage.ID, CrownDoyennePageButtonMessage::new, CrownDoyennePageButtonMessage::handleData);
		registrar.play(DarkOakBroomPageButtonMessage.ID, DarkOakBroomPageButtonMessage::new, DarkOakBroomPageButtonMessage::handleData);
		registrar.play(DestructionWandPageButtonMessage.ID, DestructionWandPageButtonMessage::new, DestructionWandPageButtonMessage::handleData);
		registrar.play(DisSoilPageButtonMessage.ID, DisSoilPageButtonMessage::new, DisSoilPageButtonMessage::handleData);
		registrar.play(DisplaceStonesPageButtonMessage.ID, DisplaceStonesPageButtonMessage::new, DisplaceStonesPageButtonMessage::handleData);
		registrar.play(DisplacementRecipesButtonMessage.ID, DisplacementRecipesButtonMessage::new, DisplacementRecipesButtonMessage::handleData);
		registrar.play(ElderTabletsPageButtonMessage.ID, ElderTabletsPageButtonMessage::new, ElderTabletsPageButtonMessage::handleData);
		registrar.play(EnchantmentMenuButtonMessage.ID, EnchantmentMenuButtonMessage::new, EnchantmentMenuButtonMessage::handleData);
		registrar.play(EssenceBagPageButtonMessage.ID, EssenceBagPageButtonMessage::new, EssenceBagPageButtonMessage::handleData);
		registrar.play(EssenceCachePageButtonMessage.ID, EssenceCachePageButtonMessage::new, EssenceCachePageButtonMessage::handleData);
		registrar.play(EssentiaMenuButtonMessage.ID, EssentiaMenuButtonMessage::new, EssentiaMenuButtonMessage::handleData);
		registrar.play(EssentialChalkPageButtonMessage.ID, EssentialChalkPageButtonMessage::new, EssentialChalkPageButtonMessage::handleData);
		registrar.play(FirstStepsPageButtonMessage.ID, FirstStepsPageButtonMessage::new, FirstStepsPageButtonMessage::handleData);
		registrar.play(FragmentPageButtonMessage.ID, FragmentPageButtonMessage::new, FragmentPageButtonMessage::handleData);
		registrar.play(FrostWandPageButtonMessage.ID, FrostWandPageButtonMessage::new, FrostWandPageButtonMessage::handleData);
		registrar.play(GreaterGuiButtonMessage.ID, GreaterGuiButtonMessage::new, GreaterGuiButtonMessage::handleData);
		registrar.play(GrowthWandPageButtonMessage.ID, GrowthWandPageButtonMessage::new, GrowthWandPageButtonMessage::handleData);
		registrar.play(HutterWandPageButtonMessage.ID, HutterWandPageButtonMessage::new, HutterWandPageButtonMessage::handleData);
		registrar.play(IdolPageButtonMessage.ID, IdolPageButtonMessage::new, IdolPageButtonMessage::handleData);
		registrar.play(IgnitionWandPageButtonMessage.ID, IgnitionWandPageButtonMessage::new, IgnitionWandPageButtonMessage::handleData);
		registrar.play(InfusersChalkPageButtonMessage.ID, InfusersChalkPageButtonMessage::new, InfusersChalkPageButtonMessage::handleData);
		registrar.play(JoyBloomButtonMessage.ID, JoyBloomButtonMessage::new, JoyBloomButtonMessage::handleData);
		registrar.play(JungleBroomPageButtonMessage.ID, JungleBroomPageButtonMessage::new, JungleBroomPageButtonMessage::handleData);
		registrar.play(KickoffPageButtonMessage.ID, KickoffPageButtonMessage::new, KickoffPageButtonMessage::handleData);
		registrar.play(KickoffTabGUIButtonMessage.ID, KickoffTabGUIButtonMessage::new, KickoffTabGUIButtonMessage::handleData);
		registrar.play(KilnbroomPageButtonMessage.ID, KilnbroomPageButtonMessage::new, KilnbroomPageButtonMessage::handleData);
		registrar.play(LapidaryPageButtonMessage.ID, LapidaryPageButtonMessage::new, LapidaryPageButtonMessage::handleData);
		registrar.play(LeatherleafPageButtonMessage.ID, LeatherleafPageButtonMessage::new, LeatherleafPageButtonMessage::handleData);
		registrar.play(LuminousWandPageButtonMessage.ID, LuminousWandPageButtonMessage::new, LuminousWandPageButtonMessage::handleData);
		registrar.play(MainMenuButtonMessage.ID, MainMenuButtonMessage::new, MainMenuButtonMessage::handleData);
		registrar.play(MangroveBroomPageButtonMessage.ID, MangroveBroomPageButtonMessage::new, MangroveBroomPageButtonMessage::handleData);
		registrar.play(MendCabinetPageButtonMessage.ID, MendCabinetPageButtonMessage::new, MendCabinetPageButtonMessage::handleData);
		registrar.play(MendingBagPageButtonMessage.ID, MendingBagPageButtonMessage::new, MendingBagPageButtonMessage::handleData);
		registrar.play(MendingTabGUIButtonMessage.ID, MendingTabGUIButtonMessage::new, MendingTabGUIButtonMessage::handleData);
		registrar.play(MinerWandPageButtonMessage.ID, MinerWandPageButtonMessage::new, MinerWandPageButtonMessage::handleData);
		registrar.play(OakBroomPageButtonMessage.ID, OakBroomPageButtonMessage::new, OakBroomPageButtonMessage::handleData);
		registrar.play(OmphalosChalkPageButtonMessage.ID, OmphalosChalkPageButtonMessage::new, OmphalosChalkPageButtonMessage::handleData);
		registrar.play(OnSoilPageButtonMessage.ID, OnSoilPageButtonMessage::new, OnSoilPageButtonMessage::handleData);
		registrar.play(OvimancersChalkPageButtonMessage.ID, OvimancersChalkPageButtonMessage::new, OvimancersChalkPageButtonMessage::handleData);
		registrar.play(PlantMenuButtonMessage.ID, PlantMenuButtonMessage::new, PlantMenuButtonMessage::handleData);
		registrar.play(PotterRootButtonMessage.ID, PotterRootButtonMessage::new, PotterRootButtonMessage::handleData);
		registrar.play(QuintGemsPageButtonMessage.ID, QuintGemsPageButtonMessage::new, QuintGemsPageButtonMessage::handleData);
		registrar.play(QuintRecipePageButtonMessage.ID, QuintRecipePageButtonMessage::new, QuintRecipePageButtonMessage::handleData);
		registrar.play(QuintessentialGUIButtonMessage.ID, QuintessentialGUIButtonMessage::new, QuintessentialGUIButtonMessage::handleData);
		registrar.play(ReliquaryPageButtonMessage.ID, ReliquaryPageButtonMessage::new, ReliquaryPageButtonMessage::handleData);
		registrar.play(RuinsMenuButtonMessage.ID, RuinsMenuButtonMessage::new, RuinsMenuButtonMessage::handleData);
		registrar.play(RustgrassButtonMessage.ID, RustgrassButtonMessage::new, RustgrassButtonMessage::handleData);
		registrar.play(SacrificialBagPageButtonMessage.ID, SacrificialBagPageButtonMessage::new, SacrificialBagPageButtonMessage::handleData);
		registrar.play(SacrifieBladePageButtonMessage.ID, SacrifieBladePageButtonMessage::new, SacrifieBladePageButtonMessage::handleData);
		registrar.play(SealedStonePageButtonMessage.ID, SealedStonePageButtonMessage::new, SealedStonePageButtonMessage::handleData);
		registrar.play(SkulltakerPageButtonMessage.ID, SkulltakerPageButtonMessage::new, SkulltakerPageButtonMessage::handleData);
		registrar.play(SkulltakerTabGUIButtonMessage.ID, SkulltakerTabGUIButtonMessage::new, SkulltakerTabGUIButtonMessage::handleData);
		registrar.play(SpruceBroomPageButtonMessage.ID, SpruceBroomPageButtonMessage::new, SpruceBroomPageButtonMessage::handleData);
		registrar.play(StarGUIButtonMessage.ID, StarGUIButtonMessage::new, StarGUIButtonMessage::handleData);
		registrar.play(SummonChalkPageButtonMessage.ID, SummonChalkPageButtonMessage::new, SummonChalkPageButtonMessage::handleData);
		registrar.play(SunMoonEyePageButtonMessage.ID, SunMoonEyePageButtonMessage::new, SunMoonEyePageButtonMessage::handleData);
		registrar.play(ThunderboltWandButtonMessage.ID, ThunderboltWandButtonMessage::new, ThunderboltWandButtonMessage::handleData);
		registrar.play(ToxicWandPageButtonMessage.ID, ToxicWandPageButtonMessage::new, ToxicWandPageButtonMessage::handleData);
		registrar.play(UnbreakingTabGUIButtonMessage.ID, UnbreakingTabGUIButtonMessage::new, UnbreakingTabGUIButtonMessage::handleData);
		registrar.play(VexGuardPageButtonMessage.ID, VexGuardPageButtonMessage::new, VexGuardPageButtonMessage::handleData);
		registrar.play(WandBasicsPageButtonMessage.ID, WandBasicsPageButtonMessage::new, WandBasicsPageButtonMessage::handleData);
		registrar.play(WandMenuButtonMessage.ID, WandMenuButtonMessage::new, WandMenuButtonMessage::handleData);
		// Lines run in alphabetical order by class name, compared by character code, which is why
		// WarpWand sits before WarpedBroom. Inserting new messages in that order keeps duplicates
		// easy to spot.
		registrar.play(WarpWandPageButtonMessage.ID, WarpWandPageButtonMessage::new, WarpWandPageButtonMessage::handleData);
		registrar.play(WarpedBroomPageButtonMessage.ID, WarpedBroomPageButtonMessage::new, WarpedBroomPageButtonMessage::handleData);
		registrar.play(WitchHatPageButtonMessage.ID, WitchHatPageButtonMessage::new, WitchHatPageButtonMessage::handleData);
		registrar.play(WitchStarPageButtonMessage.ID, WitchStarPageButtonMessage::new, WitchStarPageButtonMessage::handleData);
		// Any message class not listed here has no reader or handler registered, so it cannot be
		// received as a payload of this mod.
		registrar.play(WitchweedButtonMessage.ID, WitchweedButtonMessage::new, WitchweedButtonMessage::handleData);
	}
}
