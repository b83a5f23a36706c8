/*
 * Draws a fixed 314 by 230 page: a background, a 90 by 90 grid with three 16-pixel icons, seven
 * translated text lines and two bottom buttons. The screen copies the world position and player
 * from its menu. A button click sends a message with the button's index and that position to the
 * server, then runs the same handler locally. The buttons are also stored in the menu's static
 * guistate map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.IgnitionWandPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.IgnitionWandPageMenu;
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

public class IgnitionWandPageScreen extends AbstractContainerScreen<IgnitionWandPageMenu> {
	/**
	 * The menu's static map, shared across instances; init replaces the two button entries each
	 * time it runs.
	 */
	private final static HashMap<String, Object> guistate = IgnitionWandPageMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu so each button message names the position the menu was opened for.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public IgnitionWandPageScreen(IgnitionWandPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init, because AbstractContainerScreen.init uses these to centre the panel;
		// e.g. a 480-wide window yields leftPos = (480 - 314) / 2 = 83.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/ignition_wand_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draws in layers: the backdrop, then the background, widgets and labels from
		// super.render, then the tooltip on top.
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// A white shader colour avoids tinting, and blending keeps transparent texels see-through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos + 0, this.topPos + 0, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// Icons step by 18 from the grid's corner at (3, 21): blaze powder at (39, 57) is the
		// corner plus (36, 36).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 21, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/blaze_powder.png"), this.leftPos + 39, this.topPos + 57, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/witchstone.png"), this.leftPos + 57, this.topPos + 39, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/oak_log.png"), this.leftPos + 21, this.topPos + 75, 0, 0, 16, 16, 16, 16);

		// Disabled again so drawing after the background is not blended.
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
		// Relative to the panel's corner; the lines step by 18 from y 48 to 120, and the last line
		// jumps to 156.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.ignition_wand_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.ignition_wand_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.ignition_wand_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.ignition_wand_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.ignition_wand_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.ignition_wand_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.ignition_wand_page.label_oak_and_blaze_powder"), 102, 156, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The same index, 0, goes to the server message and the local handler call.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.ignition_wand_page.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new IgnitionWandPageButtonMessage(0, x, y, z));
			IgnitionWandPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// A later init, such as one after a resize, overwrites this entry with the new button.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Index 1; x 165 plus width 134 ends at 299, so the button stays inside the 314-wide
		// panel, level with the first at y 201.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.ignition_wand_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new IgnitionWandPageButtonMessage(1, x, y, z));
			IgnitionWandPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
