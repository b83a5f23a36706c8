/*
 * Declares the four enchantments of the mod in the enchantment registry under the witchworks
 * namespace. Each lambda builds its enchantment once, when the registry event runs. The holders
 * resolve to those instances afterwards, so other code must not call get before that point.
 */
package net.ixdevo.witchworks.init;

import net.ixdevo.witchworks.enchantment.AnnihilatorEnchantment;
import net.ixdevo.witchworks.enchantment.AthameEnchantment;
import net.ixdevo.witchworks.enchantment.KickoffEnchantment;
import net.ixdevo.witchworks.enchantment.SkullTakerEnchantment;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WitchworksModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(Registries.ENCHANTMENT, "witchworks");
	/**
	 * A lambda here has the same effect as a constructor reference such as AthameEnchantment::new.
	 */
	public static final DeferredHolder<Enchantment, Enchantment> ATHAME = REGISTRY.register("athame", () -> new AthameEnchantment());
	public static final DeferredHolder<Enchantment, Enchantment> SKULL_TAKER = REGISTRY.register("skull_taker", () -> new SkullTakerEnchantment());
	public static final DeferredHolder<Enchantment, Enchantment> KICKOFF = REGISTRY.register("kickoff", () -> new KickoffEnchantment());
	public static final DeferredHolder<Enchantment, Enchantment> ANNIHILATOR = REGISTRY.register("annihilator", () -> new AnnihilatorEnchantment());
}
