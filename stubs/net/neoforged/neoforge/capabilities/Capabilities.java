// Stand-in for NeoForge 20.4, not the real code: only the members Witchworks uses.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * Item-handler capability keys: block lookups take a side, item lookups no context.
 */
public class Capabilities {
	public static class ItemHandler {
		public static final BlockCapability<IItemHandler, Direction> BLOCK = BlockCapability.create(new ResourceLocation("neoforge", "item_handler"), IItemHandler.class, Direction.class);
		public static final ItemCapability<IItemHandler, Void> ITEM = ItemCapability.create(new ResourceLocation("neoforge", "item_handler"), IItemHandler.class, Void.class);
	}
}
