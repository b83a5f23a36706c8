/*
 * Boots the mod's setup outside a running game, then walks every built-in registry and every
 * creative tab so the result of that setup can be read from standard output.
 */
import java.util.Map;

import net.ixdevo.witchworks.WitchworksMod;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.fml.loading.StandInLoader;

/** Loads Witchworks through the stand-in loader and prints what its registers filled. */
public class WitchworksExample {
	public static void main(String[] args) {
		StandInLoader.load(WitchworksMod.class);
		for (Map.Entry<ResourceLocation, Registry<?>> registry : BuiltInRegistries.REGISTRY.entrySet()) {
			// Registries the mod added nothing to still print, with a count of 0, because the
			// namespace filter runs inside the loop.
			long count = registry.getValue().keySet().stream().filter(id -> id.getNamespace().equals(WitchworksMod.MODID)).count();
			System.out.println(registry.getKey() + ": " + count);
		}
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
			System.out.println(tab.getDisplayName().getString() + ": " + tab.getDisplayItems());
	}
}
