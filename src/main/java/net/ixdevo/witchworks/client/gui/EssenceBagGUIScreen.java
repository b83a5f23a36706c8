/*
 * A client screen for the essence bag menu that only draws a 176 by 166 texture and a title label.
 * It has no buttons and does not read a position from its menu, so everything shown comes from the
 * menu's own slots.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.ixdevo.witchworks.world.inventory.EssenceBagGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import org.lwjgl.glfw.GLFW;

public class EssenceBagGUIScreen extends AbstractContainerScreen<EssenceBagGUIMenu> {
	public EssenceBagGUIScreen(EssenceBagGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Set before init, so that super.init can centre the panel; for a 427-wide window, leftPos
		// = (427 - 176) / 2 = 125.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/essence_bag_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order is dim backdrop, then the panel and slots, then the tooltip, so the tooltip is
		// drawn over the slots.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The texture is drawn untinted with blending on so transparent areas show; blending is
		// turned off afterwards to keep the state from leaking.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Because the texture size passed equals the image size, the image file must be exactly
		// 176 by 166 to map one to one.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape is consumed here and closes the menu through the local player, not through
			// the default key handling.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The position 7, 6 is measured from the panel's top-left corner, and false turns off the
		// text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_bag_gui.label_essence_bag"), 7, 6, -12829636, false);
	}
}
