/*
 * Sets furnace burn times, in ticks, for two of the mod's items; any other stack keeps whatever
 * burn time the event already carries.
 */
package net.ixdevo.witchworks.init;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.furnace.FurnaceFuelBurnTimeEvent;

@Mod.EventBusSubscriber
public class WitchworksModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();
		if (itemstack.getItem() == WitchworksModBlocks.LAPIDARY_BUSH.get().asItem()) {
			// 200 ticks is enough to smelt one item.
			event.setBurnTime(200);
		} else if (itemstack.getItem() == WitchworksModItems.KILN_TWIST.get()) {
			// 1600 ticks, eight smelts.
			event.setBurnTime(1600);
		}
	}
}
