/*
 * Defines a harmful mob effect with a fixed colour and no further behaviour of its own.
 */
package net.ixdevo.witchworks.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SkulltakenMobEffect extends MobEffect {
	public SkulltakenMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421773);
	}
}
