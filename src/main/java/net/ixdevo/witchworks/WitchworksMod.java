package net.ixdevo.witchworks;

import net.ixdevo.witchworks.init.WitchworksModEnchantments;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("witchworks")
public class WitchworksMod {
	public static final String MODID = "witchworks";

	public WitchworksMod(IEventBus modEventBus) {
		WitchworksModEnchantments.REGISTRY.register(modEventBus);
	}
}
