/*
 * Draws a fixed 314 by 230 information page over a container menu: a background texture, a column
 * of pictures, translated text lines and two buttons along the bottom. The menu supplies the
 * world, the block coordinates and the player. Each button sends its index and those coordinates
 * to the server in a DarkOakBroomPageButtonMessage, then runs that message's handleButtonAction
 * locally with the same values. The buttons are also stored in the static guistate map, which is
 * shared with DarkOakBroomPageMenu.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.DarkOakBroomPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.DarkOakBroomPageMenu;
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

public class DarkOakBroomPageScreen extends AbstractContainerScreen<DarkOakBroomPageMenu> {
	/**
	 * Same map object as DarkOakBroomPageMenu.guistate, not a copy, so entries put here can be
	 * read through the menu's map.
	 */
	private final static HashMap<String, Object> guistate = DarkOakBroomPageMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; every button forwards them unchanged, both in its
	 * packet and in its local call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	/**
	 * Copies the menu's context. The image size must be set here, before init, because the base
	 * init centres the panel from it: a 480-wide window gives leftPos (480 - 314) / 2 = 83.
	 */
	public DarkOakBroomPageScreen(DarkOakBroomPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	/**
	 * Full-panel background, drawn 1:1 because renderBg passes a texture size equal to the image
	 * size.
	 */
	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/dark_oak_broom_page.png");

	/**
	 * Draws the darkened backdrop first, then the base pass with background, widgets and labels,
	 * and the tooltip last so it sits above everything.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint and turns on standard alpha blending so transparent texture areas show
		// what lies beneath; blending is turned off again after the last blit.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Later blits draw over earlier ones. The 90x90 grid spans y 75..165 and the box blitted
		// after it spans y 12..102, so the box covers the grid's top 27 rows.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);
		// The 16x16 pictures sit at x offsets 21, 39 and 57, 18 pixels apart, inside the grid's x
		// range 3..93.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/hay_bale.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 12, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/broomfittings.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		// This 32x32 picture covers x 30..62 and y 39..71, inside the box drawn just before it.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/darkoakbroom32.png"), this.leftPos + 30, this.topPos + 39, 0, 0, 32, 32, 32, 32);
		// At y 93..109 this picture lies where the grid and the box overlap, and because it is
		// drawn after both it lands on top.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/dark_oak_log.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the menu through the player and is consumed before the base handler sees
		// it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Any other key falls through to the base screen's handling.
		return super.keyPressed(key, b, c);
	}

	/**
	 * Coordinates are relative to the panel's top-left corner, because the base screen shifts the
	 * drawing origin by leftPos and topPos before calling this. All the lines share one colour and
	 * are drawn with no shadow.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Text starts at x 102, to the right of the pictures, which end at x 93.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.dark_oak_broom_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		// Body lines step 18 pixels down from y 48: 48, 66, 84, 102, 120. The sixth line is at
		// 156, leaving the 138 slot empty.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.dark_oak_broom_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.dark_oak_broom_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.dark_oak_broom_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.dark_oak_broom_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.dark_oak_broom_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.dark_oak_broom_page.label_sixth_line_of_text"), 102, 156, -12829636, false);
	}

	/**
	 * Runs when the screen opens and again on each re-init. super.init must come first because it
	 * sets leftPos and topPos, which the button bounds use.
	 */
	@Override
	public void init() {
		super.init();
		// Left button, index 0, with panel bounds x 12..146 and y 201..221, inside the 230-pixel
		// height. A click sends the packet and runs the local handler with identical arguments.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.dark_oak_broom_page.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new DarkOakBroomPageButtonMessage(0, x, y, z));
			DarkOakBroomPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// put replaces any earlier button under this key, so re-running init leaves one entry per
		// button.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		// Without this, the button would be neither drawn nor clickable.
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Right button, index 1, at x 165..299. That leaves a 19-pixel gap after the left button
		// and 15 pixels to the panel's right edge.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.dark_oak_broom_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new DarkOakBroomPageButtonMessage(1, x, y, z));
			DarkOakBroomPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
