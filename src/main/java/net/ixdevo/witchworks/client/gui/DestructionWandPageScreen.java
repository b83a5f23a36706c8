/*
 * Shows a 314 by 230 information page for a container menu: a background, a 90-pixel grid with
 * three 16-pixel pictures on a diagonal, eight translated text lines and two buttons at the
 * bottom. The constructor takes the world, the block coordinates and the player from
 * DestructionWandPageMenu. Each button passes them with its index to the server in a
 * DestructionWandPageButtonMessage, and also to that message's handleButtonAction locally. The
 * buttons are registered in the static guistate map shared with the menu.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.DestructionWandPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.DestructionWandPageMenu;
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

public class DestructionWandPageScreen extends AbstractContainerScreen<DestructionWandPageMenu> {
	/**
	 * Shared with DestructionWandPageMenu.guistate rather than copied, so button entries made in
	 * init can be seen through the menu's map.
	 */
	private final static HashMap<String, Object> guistate = DestructionWandPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	/**
	 * Player from the menu, passed to handleButtonAction on every click.
	 */
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	/**
	 * Sets the image size before init, where the base class centres the panel: a 270-high window
	 * gives topPos (270 - 230) / 2 = 20.
	 */
	public DestructionWandPageScreen(DestructionWandPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/destruction_wand_page.png");

	/**
	 * Draw order matters: backdrop first, then the base pass with background, widgets and labels,
	 * then the tooltip on top.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// A white tint and default blending keep each texture in its own colours, with
		// transparency; blending is switched off after the last blit.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The grid covers x 3..93 and y 21..111 of the panel.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 21, 0, 0, 90, 90, 90, 90);
		// The three pictures step 18 pixels along each axis, at (57,39), (39,57) and (21,75),
		// forming a diagonal from the grid's upper right toward its lower left.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/witchstone.png"), this.leftPos + 57, this.topPos + 39, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/gunpowder.png"), this.leftPos + 39, this.topPos + 57, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/crimson_stem.png"), this.leftPos + 21, this.topPos + 75, 0, 0, 16, 16, 16, 16);
		
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the menu through the player and stops further key handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Other keys reach the base handler.
		return super.keyPressed(key, b, c);
	}

	/**
	 * Label coordinates are panel-relative, because the base screen has already moved the origin
	 * to leftPos, topPos.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Text begins at x 93, exactly where the grid ends.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.destruction_wand_page.label_this_is_the_page_title"), 93, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.destruction_wand_page.label_here_is_a_line_of_text"), 93, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.destruction_wand_page.label_second_line_of_text"), 93, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.destruction_wand_page.label_third_line_of_text"), 93, 84, -12829636, false);
		// This line is drawn first among the lower lines but sits lowest, at y 174. Vertical order
		// comes from the y values, which run 48, 66, 84, 111, 129, 147, 174, not from the order of
		// the calls.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.destruction_wand_page.label_oak_and_blaze_powder"), 93, 174, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.destruction_wand_page.label_light_blocks_have_no_hitbox_or_d"), 93, 111, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.destruction_wand_page.label_that_is_it_capable_of_destoying"), 93, 129, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.destruction_wand_page.label_revealing_the_edges_of_worlds"), 93, 147, -12829636, false);
	}

	/**
	 * super.init must run first so that leftPos and topPos are set before the bounds below use
	 * them. The method runs again whenever the screen is re-initialised.
	 */
	@Override
	public void init() {
		super.init();
		// Index 0 goes into both the packet and the local handler call, with the same coordinates,
		// so both paths get identical input.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.destruction_wand_page.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new DestructionWandPageButtonMessage(0, x, y, z));
			DestructionWandPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// The key is the same on every run, so a second init overwrites the entry instead of
		// adding one.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Index 1, at panel x 165..299. Both buttons share y 201..221, which fits within the
		// 230-pixel height.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.destruction_wand_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new DestructionWandPageButtonMessage(1, x, y, z));
			DestructionWandPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
