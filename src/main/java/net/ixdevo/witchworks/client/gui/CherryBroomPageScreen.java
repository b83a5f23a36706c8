/*
 * Draws a 314 by 230 page that shows a framed broom picture above a grid of three item icons, with
 * seven translated text lines to their right. The constructor copies the world, block coordinates
 * and player from the menu. renderBg blits the page and then the icons in an order chosen so that
 * the right images overlap. init adds two buttons along the bottom edge. Each button is stored in
 * the menu's shared guistate map, sends a CherryBroomPageButtonMessage with its index and the
 * coordinates to the server, and runs handleButtonAction with the same values locally.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.CherryBroomPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.CherryBroomPageMenu;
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

public class CherryBroomPageScreen extends AbstractContainerScreen<CherryBroomPageMenu> {
	/**
	 * This is a reference to the menu's static map, so entries put here are visible through
	 * CherryBroomPageMenu.guistate.
	 */
	private final static HashMap<String, Object> guistate = CherryBroomPageMenu.guistate;
	private final Level world;

	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public CherryBroomPageScreen(CherryBroomPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base init centres the panel using this size. For example, a 434 px wide window gives
		// leftPos (434 - 314) / 2 = 60.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/cherry_broom_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order is backdrop, then panel and widgets, then tooltip, so the tooltip is never
		// covered.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Every blit here passes its texture's own size as the source size, so each image is
		// copied whole and unscaled.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Later blits paint over earlier ones. The grid spans x 3 to 93 and y 75 to 165, so the
		// hay bale is drawn after it to lie on top. The box spans y 12 to 102 and overlaps the
		// grid's top rows.
		// The 90 px grid is five 18 px cells. Icon offsets from its corner are (18,54), (36,36)
		// and (54,18), which puts the three items on a diagonal in columns 1 to 3.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/hay_bale.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		// The hay bale lies below y 102, so this box does not cover it even though the box is
		// drawn after it.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 12, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/broomfittings.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		// The 32 px broom at (30,39) to (62,71) lies entirely inside the box, which spans x 3 to
		// 93.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/cherry_broom_32.png"), this.leftPos + 30, this.topPos + 39, 0, 0, 32, 32, 32, 32);
		// The log spans y 93 to 109, past the box's lower edge at 102. It is drawn after the box,
		// so it stays visible over the overlap.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/cherry_log.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		// Blending is turned off so the state set at the top of the method does not carry into
		// later rendering.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// closeContainer also tells the server, and returning true stops the base handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// All lines start at x 102, 9 px right of where the grid and box end at 93. The text lines
		// sit 18 px apart from y 48 to 120, and the sixth jumps to 156, leaving the 138 row empty.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.cherry_broom_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.cherry_broom_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.cherry_broom_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.cherry_broom_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.cherry_broom_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.cherry_broom_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.cherry_broom_page.label_sixth_line_of_text"), 102, 156, -12829636, false);
	}

	@Override
	public void init() {
		// super.init must come first because it sets leftPos and topPos, which both button bounds
		// use.
		super.init();
		// Index 0 is the left button and index 1 the right one. Both sit at y 201 and are 20 px
		// tall, so they end at 221, inside the 230 px panel.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.cherry_broom_page.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new CherryBroomPageButtonMessage(0, x, y, z));
			// The same index and coordinates go to the server message and to this local call, so
			// both sides handle the same button.
			CherryBroomPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.cherry_broom_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new CherryBroomPageButtonMessage(1, x, y, z));
			CherryBroomPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
