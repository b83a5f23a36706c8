/*
 * Shows a 314 by 230 guide page for LapidaryPageMenu: a page texture with two boxed pictures on
 * the left, nine translated lines of text to their right, and two buttons along the bottom. Each
 * button click sends a LapidaryPageButtonMessage with the button id and the menu's block position
 * to the server, then calls the message's handler on the client with the menu's player. init also
 * records both buttons in the menu class's static guistate map under fixed keys.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.LapidaryPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.LapidaryPageMenu;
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

public class LapidaryPageScreen extends AbstractContainerScreen<LapidaryPageMenu> {
	/**
	 * This is the menu class's static map, so all screens of this type share it.
	 */
	private final static HashMap<String, Object> guistate = LapidaryPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public LapidaryPageScreen(LapidaryPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// super.init reads these to center the page, so they are set here rather than later; a
		// 400-pixel-wide window gives leftPos (400 - 314) / 2 = 43.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}
	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/lapidary_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: backdrop, then the page and widgets via super.render, then the
		// tooltip on top.
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);

		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The tint is reset to plain white and blending is turned on, so image transparency is
		// honored; it is switched off at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// Two 90 by 90 boxes are drawn at y 3 and y 66, after the page, so they cover it.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 66, 0, 0, 90, 90, 90, 90);

		// The lower picture (y 93 to 125) is drawn before the upper one at (30, 30). Both are
		// drawn at 32 by 32 with a declared texture size of 32, so each whole image is shown.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/lapidary_cutting32.png"), this.leftPos + 30, this.topPos + 93, 0, 0, 32, 32, 32, 32);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/lapidary_bush64.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape is consumed here by closing the container; other keys fall through to the parent.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

		// Coordinates are relative to the page corner. The x of 102 keeps text clear of the boxes,
		// which end at x 93; the body rows are 18 pixels apart, starting at y 48.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.lapidary_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.lapidary_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.lapidary_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.lapidary_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.lapidary_page.label_matures_by_growing_taller"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.lapidary_page.label_at_full_growth_more_flowers_a"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.lapidary_page.label_rclick_these_bright_flowers_t"), 102, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.lapidary_page.label_these_bushes_can_be_harvested_tw"), 102, 156, -12829636, false);
		// The lowest row, at y 174, stays above the button row at y 201.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.lapidary_page.label_break_it_all_or_click_the_top_a"), 102, 174, -12829636, false);
	}

	@Override
	public void init() {
		// Centers the page first, which the button bounds below depend on.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.lapidary_page.button_this_is_a_long_button10"), e -> {
			// The server gets id 0 with the block position, and the same call is handled locally
			// as well.
			PacketDistributor.SERVER.noArg().send(new LapidaryPageButtonMessage(0, x, y, z));
			LapidaryPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// If init runs again, this overwrites the old button, so the map only holds the newest
		// one.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Id 1 sits at x 165, the same 134 by 20 size, on the same row as id 0.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.lapidary_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new LapidaryPageButtonMessage(1, x, y, z));
			LapidaryPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
