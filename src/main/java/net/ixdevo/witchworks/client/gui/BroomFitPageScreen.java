/*
 * Draws a fixed 314 by 230 pixel page for the broom fit page menu: a background texture, two
 * 90-pixel grid images and a box image with 16-pixel item icons on them, eight translated text
 * lines, and two wide buttons. The constructor copies the menu's position and player. The button
 * handlers send these to the server in a BroomFitPageButtonMessage together with the button's
 * index, and also pass them to that message's handleButtonAction on the client. The buttons are
 * built in init, after the base class has placed the panel, and each is stored under a fixed
 * string key in a static map that is the same object the menu class holds.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.BroomFitPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.BroomFitPageMenu;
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

public class BroomFitPageScreen extends AbstractContainerScreen<BroomFitPageMenu> {
	/**
	 * This is the menu class's own static map, not a copy, so both classes see the same entries,
	 * and every open instance of this screen writes into that one map.
	 */
	private final static HashMap<String, Object> guistate = BroomFitPageMenu.guistate;
	private final Level world;
	/**
	 * Taken from the menu; in the shown code they are read only when building the button messages,
	 * never for drawing.
	 */
	private final int x, y, z;
	private final Player entity;

	public BroomFitPageScreen(BroomFitPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set before init runs, because the base init centres the panel from them;
		// for example, on a 480-wide window leftPos = (480 - 314) / 2 = 83.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/broom_fit_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first and the panel, slots and widgets next; the tooltip comes
		// last so it draws over all of them.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending so transparent
		// texture pixels show what lies behind; blending is turned off again at the end so later
		// draws are not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Because the drawn size and the assumed file size are both 314 by 230, the whole
		// background file is drawn once, unscaled, at the panel's top-left corner.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// This grid spans topPos+57 to +147, and the icons drawn below sit on an 18-pixel pitch
		// inside it: columns at +21, +39 and +57, rows at +75, +93 and +111.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 57, 0, 0, 90,
				90, 90, 90);

		// The -6 offset places this box 6 pixels above the panel's top edge, so its top lies
		// outside the background.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + -6, 0, 0, 90,
				90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21,
				this.topPos + 93, 0, 0, 16, 16, 16, 16);

		// The second grid spans topPos+120 to +210 and holds icons in the same three columns, on
		// rows +138, +156 and +174.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 120, 0, 0,
				90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21,
				this.topPos + 75, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57,
				this.topPos + 75, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57,
				this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 39,
				this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21,
				this.topPos + 138, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21,
				this.topPos + 156, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57,
				this.topPos + 138, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57,
				this.topPos + 156, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 39,
				this.topPos + 174, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/iron_nugget.png"), this.leftPos + 21, this.topPos + 111,
				0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/iron_nugget.png"), this.leftPos + 57, this.topPos + 111,
				0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/iron_nugget.png"), this.leftPos + 21, this.topPos + 174,
				0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/iron_nugget.png"), this.leftPos + 57, this.topPos + 174,
				0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item.png"), this.leftPos + 39,
				this.topPos + 138, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leather.png"), this.leftPos + 39, this.topPos + 75, 0, 0,
				16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/oak_planks.png"), this.leftPos + 39, this.topPos + 93, 0,
				0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/oak_planks.png"), this.leftPos + 39, this.topPos + 156, 0,
				0, 16, 16, 16, 16);

		// This 32-pixel image, drawn at +30,+21, falls inside the upper box, which covers +3 to
		// +93 across and -6 to +84 down.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/broomfittings32.png"), this.leftPos + 30,
				this.topPos + 21, 0, 0, 32, 32, 32, 32);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player also tells the server the menu closed, and returning true
		// keeps the key from reaching the base handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel, because the base class translates to
		// leftPos/topPos before calling this. Every line starts at x 102, uses the same colour
		// value, and passes false so no drop shadow is drawn.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_fit_page.label_this_is_the_page_title"), 102,
				21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_fit_page.label_here_is_a_line_of_text"), 102,
				48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_fit_page.label_second_line_of_text"), 102, 66,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_fit_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_fit_page.label_fourth_line_of_text"), 102, 102,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_fit_page.label_fifth_line_of_text"), 102, 120,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_fit_page.label_any_kind_of_wooden_planks_may"),
				102, 147, -12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.broom_fit_page.label_used_in_this_crafting"), 102, 165, -12829636,
				false);
	}

	@Override
	public void init() {
		// This must run first, because it computes the leftPos and topPos that the button bounds
		// are offset from.
		super.init();
		// A click sends index 0 and the menu's coordinates to the server, then calls
		// handleButtonAction locally with the same arguments. Only the index tells the two buttons
		// apart.
		button_this_is_a_long_button10 = Button.builder(
				Component.translatable("gui.witchworks.broom_fit_page.button_this_is_a_long_button10"), e -> {
					PacketDistributor.SERVER
							.noArg().send(new BroomFitPageButtonMessage(0, x, y, z));
					BroomFitPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// When init runs again, put replaces the previous button under this key instead of adding
		// a second one.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Both buttons are 134 by 20 on row +201, ending at +221 inside the 230-high panel; the
		// first spans +12 to +146 and this one spans +165 to +299.
		button_this_is_a_long_button11 = Button.builder(
				Component.translatable("gui.witchworks.broom_fit_page.button_this_is_a_long_button11"), e -> {
					PacketDistributor.SERVER
							.noArg().send(new BroomFitPageButtonMessage(1, x, y, z));
					BroomFitPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}

	/**
	 * These are null until init runs and are reassigned every time it runs again.
	 */
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;
}
