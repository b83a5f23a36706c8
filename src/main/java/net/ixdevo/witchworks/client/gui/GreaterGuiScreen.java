/*
 * A client screen for the greater gem menu. It draws a 176 by 166 texture with two labels and five
 * buttons in two columns, three on the left and two on the right. Every button sends a
 * GreaterGuiButtonMessage to the server carrying the button's index (0 to 4) and the menu's
 * position, and also calls that message's handleButtonAction locally with the same values. The
 * index counts the buttons in order and is not the level shown in a button's label.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.ixdevo.witchworks.network.GreaterGuiButtonMessage;
import net.ixdevo.witchworks.world.inventory.GreaterGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;
import org.lwjgl.glfw.GLFW;

public class GreaterGuiScreen extends AbstractContainerScreen<GreaterGuiMenu> {
	/**
	 * Read from the menu once and included in every message this screen sends.
	 */
	private final int x, y, z;
	private final Player entity;

	public GreaterGuiScreen(GreaterGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init, which uses them to centre the panel: (427 - 176) / 2 = 125 on a
		// 427-wide window.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/greater_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop comes first and the tooltip last, so the tooltip is drawn over the buttons.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is turned on so the texture's transparent pixels show, and it is turned off
		// again right after the blit.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture is drawn at its full 176 by 166 with no scaling, since the texture size
		// matches the image size.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape closes the menu through the local player and reports the key as consumed.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both labels are placed relative to the panel's corner and drawn without a shadow; the
		// second one sits above the button grid, which starts at y 79.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.greater_gui.label_greater_gem"), 42, 16, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.greater_gui.label_select_target_level"), 33, 61, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The left column is at x 15 with 61-wide buttons. Its rows are at y 79, 106 and 133, 27
		// apart, which leaves a 7-pixel gap under each 20-high button.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.witchworks.greater_gui.button_level_0"), e -> {
			PacketDistributor.SERVER.noArg().send(new GreaterGuiButtonMessage(0, x, y, z));
			GreaterGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 79, 61, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.witchworks.greater_gui.button_level_1"), e -> {
			PacketDistributor.SERVER.noArg().send(new GreaterGuiButtonMessage(1, x, y, z));
			GreaterGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 106, 61, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.witchworks.greater_gui.button_level_2"), e -> {
			PacketDistributor.SERVER.noArg().send(new GreaterGuiButtonMessage(2, x, y, z));
			GreaterGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 133, 61, 20).build());
		// This button is labelled level 5 but sends index 3, because ids follow the button order,
		// not the labels.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.witchworks.greater_gui.button_level_5"), e -> {
			PacketDistributor.SERVER.noArg().send(new GreaterGuiButtonMessage(3, x, y, z));
			GreaterGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 96, this.topPos + 79, 66, 20).build());
		// The button labelled level 10 sends index 4, both to the server and to the local handler.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.witchworks.greater_gui.button_level_10"), e -> {
			PacketDistributor.SERVER.noArg().send(new GreaterGuiButtonMessage(4, x, y, z));
			GreaterGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 96, this.topPos + 106, 66, 20).build());
	}
}
