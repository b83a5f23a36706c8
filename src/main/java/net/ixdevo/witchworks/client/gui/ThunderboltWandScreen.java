/*
 * Draws a page with a grid of three item pictures and translated text over a container menu, plus
 * two buttons that send action id 0 or 1 for the menu's block position. The constructor copies the
 * position and player from the menu and sets the panel size. `init` places the buttons from the
 * centred corner. Each frame, `render` draws the background, the grid with its icons, and the text
 * to the right of the grid. A click sends a message to the server and also calls the message
 * class's handler on the client, and each button is kept in a static map shared with the menu
 * class.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.ThunderboltWandButtonMessage;
import net.ixdevo.witchworks.world.inventory.ThunderboltWandMenu;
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

public class ThunderboltWandScreen extends AbstractContainerScreen<ThunderboltWandMenu> {
	/**
	 * The menu class's static map is shared by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = ThunderboltWandMenu.guistate;
	private final Level world;
	/**
	 * These are the coordinates and player from the menu, passed unchanged with each click.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public ThunderboltWandScreen(ThunderboltWandMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This size must be known before `init` computes `leftPos` and `topPos`. For example, a
		// 427 by 240 window gives `leftPos` 56 and `topPos` 5.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/thunderbolt_wand.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: backdrop, then panel and widgets, then the tooltip on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Alpha blending lets the transparent parts of the PNGs show through, and it is turned off
		// at the end so it does not leak into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws its whole texture at 1:1 because the drawn and texture sizes match.
		// Blits later in this method paint over earlier ones, so the grid must come before the
		// icons.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The grid covers panel x 3 to 92 and y 21 to 110.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 21, 0, 0, 90, 90, 90, 90);
		// The three 16-pixel icons run diagonally through the grid's 18-pixel cells: (57, 39),
		// (39, 57) and (21, 75), so each is one cell left and one down from the previous.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/witchstone.png"), this.leftPos + 57, this.topPos + 39, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/redstone.png"), this.leftPos + 39, this.topPos + 57, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/acacia_log.png"), this.leftPos + 21, this.topPos + 75, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing via the player ends the menu, and true consumes the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every other key goes to the default container handling.
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel's top-left corner. Every line starts at x 93, the
		// grid's right edge (3 + 90), so the text never overlaps it. Overriding this hides the
		// default title and inventory captions.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.thunderbolt_wand.label_this_is_the_page_title"), 93, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.thunderbolt_wand.label_here_is_a_line_of_text"), 93, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.thunderbolt_wand.label_second_line_of_text"), 93, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.thunderbolt_wand.label_third_line_of_text"), 93, 84, -12829636, false);
		// This line is drawn lowest, at y 174, although it appears earlier in the code.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.thunderbolt_wand.label_oak_and_blaze_powder"), 93, 174, -12829636, false);
		// A second block of text starts at y 111, just below the grid's bottom edge at 110, again
		// in 18-pixel steps.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.thunderbolt_wand.label_light_blocks_have_no_hitbox_or_d"), 93, 111, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.thunderbolt_wand.label_that_is_it_capable_of_destoying"), 93, 129, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.thunderbolt_wand.label_revealing_the_edges_of_worlds"), 93, 147, -12829636, false);
	}

	@Override
	public void init() {
		// `init` runs again on resize, so the buttons are rebuilt here to follow the new panel
		// corner.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.thunderbolt_wand.button_this_is_a_long_button10"),
				button -> {
					// This sends action id 0 to the server, then calls the handler directly with
					// the local player and the same arguments.
					PacketDistributor.SERVER.noArg().send(new ThunderboltWandButtonMessage(0, x, y, z));
					ThunderboltWandButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// `put` replaces any button stored by an earlier `init` under this key.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.thunderbolt_wand.button_this_is_a_long_button11"),
				button -> {
					// This is the same as above with action id 1.
					PacketDistributor.SERVER.noArg().send(new ThunderboltWandButtonMessage(1, x, y, z));
					ThunderboltWandButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
