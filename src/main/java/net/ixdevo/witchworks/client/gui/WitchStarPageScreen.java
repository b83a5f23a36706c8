/*
 * Client-side screen for a WitchStarPageMenu: a 314 by 230 panel showing a 3 by 3 grid of item
 * icons, five translated text lines and two buttons. The constructor copies the coordinates and
 * the player from the menu, and both button actions reuse them. Each frame, render draws the
 * backdrop, lets the superclass call renderBg, draw the widgets and call renderLabels, and
 * finishes with the tooltip. Pressing a button sends a WitchStarPageButtonMessage with its index,
 * 0 or 1, and the coordinates to the server, then calls
 * WitchStarPageButtonMessage.handleButtonAction on the client with the same values.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.WitchStarPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.WitchStarPageMenu;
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

public class WitchStarPageScreen extends AbstractContainerScreen<WitchStarPageMenu> {
	/**
	 * This refers to WitchStarPageMenu.guistate itself, so the button entries written in init land
	 * in the menu class's static map.
	 */
	private final static HashMap<String, Object> guistate = WitchStarPageMenu.guistate;
	private final Level world;
	/**
	 * These are copied once at construction and sent with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public WitchStarPageScreen(WitchStarPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The superclass centres the panel using these sizes, and the background blit passes them
		// as the texture size too, so the texture is never scaled.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/witch_star_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop goes first, the panel, widgets and labels come next, and the tooltip is
		// last so nothing covers it.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any leftover shader tint and enables alpha blending for the overlay textures;
		// blending is disabled after the last blit so following draws are not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The grid spans topPos + 66 to topPos + 155; the box drawn next overlaps rows 66 to 92
		// and covers them.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 66, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);
		// Nine 16 px icons fill every grid cell on an 18 px pitch, with columns 21, 39 and 57 and
		// rows 84, 102 and 120: bottles in the four corners, clay in the centre and glowstone dust
		// on the four edges.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21, this.topPos + 84, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57, this.topPos + 84, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21, this.topPos + 120, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57, this.topPos + 120, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/clay_ball.png"), this.leftPos + 39, this.topPos + 102, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/glowstone_dust.png"), this.leftPos + 21, this.topPos + 102, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/glowstone_dust.png"), this.leftPos + 39, this.topPos + 84, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/glowstone_dust.png"), this.leftPos + 57, this.topPos + 102, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/glowstone_dust.png"), this.leftPos + 39, this.topPos + 120, 0, 0, 16, 16, 16, 16);
		// This is drawn after every other overlay so the 32 px icon sits on top of the box, 27 px
		// in from the box's corner.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/witchstar32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);
		RenderSystem.disableBlend();
	}
	/**
	 * Escape closes the container and returns true, skipping the superclass handling.
	 */
	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The text starts at x 93, just past the box, which covers x 3 to 92; the other two
		// screens in this package start their text at 102. Coordinates are relative to the panel
		// corner because the superclass translates by leftPos and topPos first.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witch_star_page.label_this_is_the_page_title"), 93, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witch_star_page.label_here_is_a_line_of_text"), 93, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witch_star_page.label_second_line_of_text"), 93, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witch_star_page.label_third_line_of_text"), 93, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witch_star_page.label_light_blocks_have_no_hitbox_or_d"), 93, 102, -12829636, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are only valid after super.init, so the buttons must be built
		// afterwards; on an 854 px wide screen leftPos is (854 - 314) / 2 = 270.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.witch_star_page.button_this_is_a_long_button10"), e -> {
			// The message is sent to the server and the handler then runs locally with the same
			// index 0, so client and server both act.
			PacketDistributor.SERVER.noArg().send(new WitchStarPageButtonMessage(0, x, y, z));
			WitchStarPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// init runs again on each resize, and put overwrites the previous widget under this key.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// This button sends index 1 and spans leftPos + 165 to leftPos + 299 across, ending 15 px
		// inside the panel's right edge.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.witch_star_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new WitchStarPageButtonMessage(1, x, y, z));
			WitchStarPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
