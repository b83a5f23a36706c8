/*
 * Registers six block entity types, one for each matching block holder in WitchworksModBlocks, and
 * gives each of them an item handler capability. The static fields queue entries on REGISTRY
 * through the private register helper. Later, registerCapabilities resolves the same holders and
 * binds every type to the getItemHandler result of its block entity. A type can only be built once
 * the block registry is filled, which is why block lookups stay inside suppliers.
 */
package net.ixdevo.witchworks.init;

import net.ixdevo.witchworks.block.entity.BanishersAltarBlockEntity;
import net.ixdevo.witchworks.block.entity.EffigyOfBlissBlockEntity;
import net.ixdevo.witchworks.block.entity.EssenceCacheBlockEntity;
import net.ixdevo.witchworks.block.entity.MendingCabinetBlockEntity;
import net.ixdevo.witchworks.block.entity.ReliquaryBlockEntity;
import net.ixdevo.witchworks.block.entity.TelepadBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Listens on the mod event bus, which is where RegisterCapabilitiesEvent is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WitchworksModBlockEntities {
	/**
	 * Keyed to the witchworks namespace, so the first entry below becomes witchworks:telepad.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "witchworks");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> TELEPAD = register("telepad", WitchworksModBlocks.TELEPAD, TelepadBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BANISHERS_ALTAR = register("banishers_altar", WitchworksModBlocks.BANISHERS_ALTAR, BanishersAltarBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> ESSENCE_CACHE = register("essence_cache", WitchworksModBlocks.ESSENCE_CACHE, EssenceCacheBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> MENDING_CABINET = register("mending_cabinet", WitchworksModBlocks.MENDING_CABINET, MendingCabinetBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> EFFIGY_OF_BLISS = register("effigy_of_bliss", WitchworksModBlocks.EFFIGY_OF_BLISS, EffigyOfBlissBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> RELIQUARY = register("reliquary", WitchworksModBlocks.RELIQUARY, ReliquaryBlockEntity::new);

	/**
	 * The block holder is read inside the supplier and not here, because calling get before blocks
	 * are registered would throw. The supplier runs during block entity registration, after the
	 * blocks exist. The built type accepts only that one block, and the null passed to build means
	 * no data fixer type is attached.
	 */
	private static DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side argument is ignored, so every face and a null side get the same handler. The
		// cast matches the constructor that was passed to register for TELEPAD.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TELEPAD.get(), (blockEntity, side) -> ((TelepadBlockEntity) blockEntity).getItemHandler());

		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BANISHERS_ALTAR.get(), (blockEntity, side) -> ((BanishersAltarBlockEntity) blockEntity).getItemHandler());

		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ESSENCE_CACHE.get(), (blockEntity, side) -> ((EssenceCacheBlockEntity) blockEntity).getItemHandler());

		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MENDING_CABINET.get(), (blockEntity, side) -> ((MendingCabinetBlockEntity) blockEntity).getItemHandler());

		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, EFFIGY_OF_BLISS.get(), (blockEntity, side) -> ((EffigyOfBlissBlockEntity) blockEntity).getItemHandler());

		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RELIQUARY.get(), (blockEntity, side) -> ((ReliquaryBlockEntity) blockEntity).getItemHandler());
	}
}
