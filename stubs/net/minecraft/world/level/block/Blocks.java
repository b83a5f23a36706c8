// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** The vanilla blocks that Witchworks and its tests name. */
public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().noCollission().replaceable().noLootTable()));
	public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of()));
	public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.of().sound(SoundType.GRAVEL)));
	/**
	 * Water and lava are plain blocks here, not Minecraft's liquid blocks, so they hold no fluid
	 * and never flow.
	 */
	public static final Block WATER = register("water", new Block(BlockBehaviour.Properties.of().noCollission().replaceable()));
	public static final Block LAVA = register("lava", new Block(BlockBehaviour.Properties.of().noCollission().replaceable().lightLevel(state -> 15)));
	public static final Block ICE = register("ice", new Block(BlockBehaviour.Properties.of().sound(SoundType.GLASS)));
	public static final Block OBSIDIAN = register("obsidian", new Block(BlockBehaviour.Properties.of()));

	private static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, new ResourceLocation(name), block);
	}
}
