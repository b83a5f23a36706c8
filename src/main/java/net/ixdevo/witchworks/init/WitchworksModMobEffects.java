/*
 * Registers the mod's single custom mob effect, which is built lazily from its constructor once
 * registration runs.
 */
package net.ixdevo.witchworks.init;

import net.ixdevo.witchworks.potion.SkulltakenMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WitchworksModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT,
			"witchworks");
	/**
	 * Its full id becomes witchworks:skulltaken, joining the register's namespace with this name.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> SKULLTAKEN = REGISTRY.register("skulltaken",
			() -> new SkulltakenMobEffect());
}
