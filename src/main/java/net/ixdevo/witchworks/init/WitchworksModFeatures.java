/*
 * Declares the mod's world-generation features in a deferred feature registry. Each feature is
 * built from its constructor reference only when the registry's entries are registered, and the
 * holders let other code refer to the features before that happens.
 */
package net.ixdevo.witchworks.init;

import net.ixdevo.witchworks.world.features.BigPillarFeature;
import net.ixdevo.witchworks.world.features.HousePillarsFeature;
import net.ixdevo.witchworks.world.features.StoneGazeboFeature;
import net.ixdevo.witchworks.world.features.ThePitFeature;
import net.ixdevo.witchworks.world.features.TriplePillarFeature;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WitchworksModFeatures {
	/**
	 * None of the five holders below resolves until this register is attached to the mod event bus
	 * and registration has run; calling get() on one earlier throws.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(Registries.FEATURE, "witchworks");
	public static final DeferredHolder<Feature<?>, Feature<?>> STONE_GAZEBO = REGISTRY.register("stone_gazebo",
			StoneGazeboFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> HOUSE_PILLARS = REGISTRY.register("house_pillars",
			HousePillarsFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> BIG_PILLAR = REGISTRY.register("big_pillar",
			BigPillarFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> THE_PIT = REGISTRY.register("the_pit", ThePitFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> TRIPLE_PILLAR = REGISTRY.register("triple_pillar",
			TriplePillarFeature::new);
}
