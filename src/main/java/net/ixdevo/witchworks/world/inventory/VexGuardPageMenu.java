/*
 * Backs a screen with no slots. It stores the registered menu type, the opening player and that
 * player's level, and the block position that is the only value read from the buffer.
 */
package net.ixdevo.witchworks.world.inventory;

import net.ixdevo.witchworks.init.WitchworksModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class VexGuardPageMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public VexGuardPageMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WitchworksModMenus.VEX_GUARD_PAGE.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The opener has to write a block position first, because this is the only value taken
		// from the buffer.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	@Override
	public boolean stillValid(Player player) {
		// True in every case, so distance or a vanished block never closes the menu.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// No slots means nothing to move, so the empty stack is always returned.
		return ItemStack.EMPTY;
	}
}
