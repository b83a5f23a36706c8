/*
 * A client screen for the fragment page menu. It draws a 314 by 230 texture with a title and a
 * line of text, and puts two buttons along the bottom. It keeps the menu's position and player,
 * and each button click both sends a FragmentPageButtonMessage with that button's id (0 or 1) and
 * the position to the server and runs that message's handleButtonAction locally with the same
 * arguments.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.ixdevo.witchworks.network.FragmentPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.FragmentPageMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;
import org.lwjgl.glfw.GLFW;

public class FragmentPageScreen extends AbstractContainerScreen<FragmentPageMenu> {
	/**
	 * These values are taken from the menu in the constructor and go unchanged into every message.
	 */
	private final int x, y, z;
	private final Player entity;

	public FragmentPageScreen(FragmentPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init, so super.init centres the wider panel; on a 427-wide window, leftPos =
		// (427 - 314) / 2 = 56 after integer division.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/fragment_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first, then the panel, widgets and labels, and the tooltip last so
		// it stays on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Untinted drawing with blending on, so transparent pixels in the texture stay
		// see-through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size equals the image size, so the file must be 314 by 230 to be drawn
		// without scaling.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Blending is reset here so later drawing does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape closes the menu through the local player and is marked as handled.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both labels start at x 102 relative to the panel, the second 27 pixels below the first;
		// false means no shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.fragment_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.fragment_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Id 0 is for the left button; the server message and the local call receive the same id
		// and coordinates.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.witchworks.fragment_page.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new FragmentPageButtonMessage(0, x, y, z));
			FragmentPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build());
		// Id 1 is for the right button, sent to the server and handled locally in the same way.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.witchworks.fragment_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new FragmentPageButtonMessage(1, x, y, z));
			FragmentPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build());
	}
}
