/*
 * Shows a fixed 314 by 230 text page for a FirstStepsPageMenu: renderBg draws one background
 * texture, renderLabels writes a title and eight translated lines, and init adds a single bottom
 * button. Pressing it sends a FirstStepsPageButtonMessage with index 0 and the x, y, z copied from
 * the menu to the server, and also calls handleButtonAction on the client with the local player.
 * The button is also stored in the static guistate map shared with the menu class.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.FirstStepsPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.FirstStepsPageMenu;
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

public class FirstStepsPageScreen extends AbstractContainerScreen<FirstStepsPageMenu> {
	private final static HashMap<String, Object> guistate = FirstStepsPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public FirstStepsPageScreen(FirstStepsPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size is set before init so that leftPos and topPos centre the panel from it.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/first_steps_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size is given equal to the panel size, so the whole image is stretched once
		// over 314 by 230.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Returning true keeps super from handling Escape again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel. The title sits at x 129, the first body line at x
		// 39 and the rest are indented to x 57, stepping 18 pixels from y 48 to 174.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.first_steps_page.label_this_is_the_page_title"), 129, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.first_steps_page.label_here_is_a_line_of_text"), 39, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.first_steps_page.label_second_line_of_text"), 57, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.first_steps_page.label_third_line_of_text"), 57, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.first_steps_page.label_fourth_line_of_text"), 57, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.first_steps_page.label_fifth_line_of_text"), 57, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.first_steps_page.label_sixth_line_of_text"), 57, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.first_steps_page.label_seventh_line_of_text"), 57, 156, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.first_steps_page.label_eighth_line_of_text"), 57, 174, -12829636, false);
	}

	Button button_this_is_a_long_button11;

	@Override
	public void init() {
		super.init();

		// Index 0 is the only action on this screen; the handler runs here on the client and again
		// on the server when the packet arrives.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.first_steps_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new FirstStepsPageButtonMessage(0, x, y, z));
			FirstStepsPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 93, this.topPos + 201, 134, 20).build();
		// The static map entry is replaced with the newest button each time init runs, including
		// on resize.
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
