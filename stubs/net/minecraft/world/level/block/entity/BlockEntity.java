// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	protected Level level;
	private boolean remove;
	private CompoundTag persistentData;

	/**
	 * The state is dropped here, while Minecraft keeps it for getBlockState.
	 */
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public BlockPos getBlockPos() {
		return worldPosition;
	}

	public Level getLevel() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public void load(CompoundTag tag) {
		if (tag.contains("NeoForgeData"))
			persistentData = tag.getCompound("NeoForgeData");
	}

	protected void saveAdditional(CompoundTag tag) {
	}

	/**
	 * This is empty here, while Minecraft marks the chunk for saving.
	 */
	public void setChanged() {
	}

	public boolean isRemoved() {
		return remove;
	}

	public void setRemoved() {
		remove = true;
	}
}
