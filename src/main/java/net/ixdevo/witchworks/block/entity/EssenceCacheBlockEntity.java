/*
 * A block entity that gives the essence cache a one-slot item inventory, saved under "inventory"
 * and reloaded from the same key.
 */
package net.ixdevo.witchworks.block.entity;

import net.ixdevo.witchworks.init.WitchworksModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class EssenceCacheBlockEntity extends BlockEntity {
	/**
	 * Holds one slot; every content change calls setChanged so the new contents are not lost at
	 * the next save.
	 */
	private final ItemStackHandler itemHandler = new ItemStackHandler(1) {
		@Override
		protected void onContentsChanged(int slot) {
			setChanged();
		}
	};

	public EssenceCacheBlockEntity(BlockPos pos, BlockState state) {
		super(WitchworksModBlockEntities.ESSENCE_CACHE.get(), pos, state);
	}

	/**
	 * The returned handler is this field, so callers edit the stored inventory directly.
	 */
	public ItemStackHandler getItemHandler() {
		return itemHandler;
	}

	@Override
	public void load(CompoundTag compound) {
		super.load(compound);
		// A missing "inventory" key yields an empty tag through getCompound, so no stacks are
		// read.
		itemHandler.deserializeNBT(compound.getCompound("inventory"));
	}

	@Override
	protected void saveAdditional(CompoundTag compound) {
		super.saveAdditional(compound);
		// Written under the key that load expects.
		compound.put("inventory", itemHandler.serializeNBT());
	}
}
