// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.server.level;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/** The stand-in's one player, on the server side and, through Minecraft.getInstance(), on the client. */
public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(Level level) {
		super(level);
	}

	/**
	 * Builds the menu through the provider, makes it the open menu, and opens the screen that
	 * RegisterMenuScreensEvent bound to its type. With one side, the screen shows this same menu,
	 * so the data the client would be sent is not written.
	 */
	public void openMenu(MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return;
		containerMenu = menu;
		MenuScreens.open(menu, getInventory(), provider.getDisplayName());
	}

	@Override
	public void closeContainer() {
		super.closeContainer();
		if (Minecraft.getInstance().player == this && Minecraft.getInstance().screen != null)
			Minecraft.getInstance().setScreen(null);
	}
}
