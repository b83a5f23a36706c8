// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public class NoneFeatureConfiguration implements FeatureConfiguration {
	public static final Codec<NoneFeatureConfiguration> CODEC = Codec.unit(NoneFeatureConfiguration.INSTANCE);
	public static final NoneFeatureConfiguration INSTANCE = new NoneFeatureConfiguration();
}
