package net.ixdevo.witchworks.world.features;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class ThePitFeature extends Feature<NoneFeatureConfiguration> {
	public ThePitFeature() {
		super(NoneFeatureConfiguration.CODEC);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// No structure data ships with the mod, so there is nothing to place.
		return false;
	}
}
