package net.ixdevo.witchworks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import net.ixdevo.witchworks.enchantment.AthameEnchantment;
import net.ixdevo.witchworks.enchantment.KickoffEnchantment;
import net.ixdevo.witchworks.init.WitchworksModEnchantments;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;

class LoadingTest {
	@Test
	void loadingTheModFillsTheRegisters() {
		StandInLoader.load(WitchworksMod.class);
		assertInstanceOf(AthameEnchantment.class, BuiltInRegistries.ENCHANTMENT.get(new ResourceLocation("witchworks:athame")));
		assertInstanceOf(KickoffEnchantment.class, WitchworksModEnchantments.KICKOFF.get());
		assertEquals(4, BuiltInRegistries.ENCHANTMENT.keySet().stream().filter(id -> id.getNamespace().equals("witchworks")).count());
	}
}
