/*
 * Client-side container screen, 176 by 166, that shows a gem icon, two labels and four buttons in
 * a two-by-two grid for picking a level. Each button sends its id and the menu's block coordinates
 * to the server, then runs the same action locally with the player. init also records every button
 * in the static map shared with the menu.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.QuintessentialGUIButtonMessage;
import net.ixdevo.witchworks.world.inventory.QuintessentialGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;
import org.lwjgl.glfw.GLFW;

public class QuintessentialGUIScreen extends AbstractContainerScreen<QuintessentialGUIMenu> {
	/**
	 * Shared with the menu. init stores each button under a "button:" key, replacing the entry
	 * from any earlier init.
	 */
	private final static HashMap<String, Object> guistate = QuintessentialGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_level_0;
	Button button_level_1;
	Button button_level_2;
	Button button_level_4;

	public QuintessentialGUIScreen(QuintessentialGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init, which centres the panel with these sizes. On a 320 by 240 window,
		// leftPos is (320 - 176) / 2 = 72 and topPos is (240 - 166) / 2 = 37.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/quintessential_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The tooltip is drawn after the panel and buttons so it appears over them.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets any tint and enables blending so the icon's transparent pixels show the panel
		// beneath. Blending is turned off after the last draw so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greengem.png"), this.leftPos + 78, this.topPos + 34, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player closes the menu as well as the screen.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's corner, since the base screen shifts drawing
		// there before this call.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quintessential_gui.label_quintessential_gem"), 42, 16, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quintessential_gui.label_select_target_level"), 33, 61, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Buttons are 61 wide, at left 15 and 96, in rows at top 88 and 124. Creation order gives
		// ids 0 to 3, and the id is what both the message and the local action receive, so the
		// fourth button sends 3.
		button_level_0 = Button.builder(Component.translatable("gui.witchworks.quintessential_gui.button_level_0"), e -> {
			PacketDistributor.SERVER.noArg().send(new QuintessentialGUIButtonMessage(0, x, y, z));
			QuintessentialGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 88, 61, 20).build();
		guistate.put("button:button_level_0", button_level_0);
		this.addRenderableWidget(button_level_0);
		button_level_1 = Button.builder(Component.translatable("gui.witchworks.quintessential_gui.button_level_1"), e -> {
			PacketDistributor.SERVER.noArg().send(new QuintessentialGUIButtonMessage(1, x, y, z));
			QuintessentialGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 96, this.topPos + 88, 61, 20).build();
		guistate.put("button:button_level_1", button_level_1);
		this.addRenderableWidget(button_level_1);
		button_level_2 = Button.builder(Component.translatable("gui.witchworks.quintessential_gui.button_level_2"), e -> {
			PacketDistributor.SERVER.noArg().send(new QuintessentialGUIButtonMessage(2, x, y, z));
			QuintessentialGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 124, 61, 20).build();
		guistate.put("button:button_level_2", button_level_2);
		this.addRenderableWidget(button_level_2);
		button_level_4 = Button.builder(Component.translatable("gui.witchworks.quintessential_gui.button_level_4"), e -> {
			PacketDistributor.SERVER.noArg().send(new QuintessentialGUIButtonMessage(3, x, y, z));
			QuintessentialGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 96, this.topPos + 124, 61, 20).build();
		guistate.put("button:button_level_4", button_level_4);
		this.addRenderableWidget(button_level_4);
	}
}
