package net.ixdevo.witchworks.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.ixdevo.witchworks.init.WitchworksModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class SkulltakerTabGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public SkulltakerTabGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WitchworksModMenus.SKULLTAKER_TAB_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		IItemHandler internal = (extraData.readByte() == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem()).getCapability(Capabilities.ItemHandler.ITEM);
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 52, 43)));
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 16, 79)));
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 88, 79)));
		this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, 52, 115)));
		this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, 52, 79)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 154 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 212));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			if (index < 5 ? !this.moveItemStackTo(itemstack1, 5, this.slots.size(), true) : !this.moveItemStackTo(itemstack1, 0, 5, false))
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
