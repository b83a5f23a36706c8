package net.ixdevo.witchworks.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * A GUI whose own slots, added first, sit over an item handler, with the player's inventory below
 * them. The procedures reach the own slots through get(), and shift-click moves a stack between
 * the two parts.
 */
public abstract class ItemSlotsMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	protected ItemSlotsMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	/** The item handler of the stack in the hand the opener wrote after the position (0 main hand, 1 offhand). */
	protected IItemHandler heldItemHandler(FriendlyByteBuf extraData) {
		return (extraData.readByte() == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem()).getCapability(Capabilities.ItemHandler.ITEM);
	}

	/** The item handler of the block entity at the menu's position. */
	protected IItemHandler blockItemHandler() {
		return this.world.getCapability(Capabilities.ItemHandler.BLOCK, new BlockPos(x, y, z), null);
	}

	protected void addCustomSlot(IItemHandler internal, int slot, int x, int y) {
		this.customSlots.put(slot, this.addSlot(new SlotItemHandler(internal, slot, x, y)));
	}

	/** The player's three inventory rows from top down, and the hotbar 58 pixels below top. */
	protected void addPlayerSlots(Inventory inv, int top) {
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, top + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, top + 58));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		int own = this.customSlots.size();
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			if (index < own ? !this.moveItemStackTo(itemstack1, own, this.slots.size(), true) : !this.moveItemStackTo(itemstack1, 0, own, false))
				return ItemStack.EMPTY;
			if (itemstack1.isEmpty())
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
		}
		return itemstack;
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
