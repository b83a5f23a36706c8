/*
 * Draws a 314 by 230 guide page for a container menu. It shows a full-size backdrop, a 90-pixel
 * box with a 32-pixel chalk icon, and a 90-pixel grid holding nine 16-pixel ingredient icons.
 * Translated text lines sit to the right, and two buttons run along the bottom. The constructor
 * copies the block position and the player from the menu. Each button press sends its index and
 * that position to the server, then runs the same message handler on the client, and the buttons
 * are also recorded in the static state map the menu class owns.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.InfusersChalkPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.InfusersChalkPageMenu;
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

public class InfusersChalkPageScreen extends AbstractContainerScreen<InfusersChalkPageMenu> {
	/**
	 * This is the same map object as the menu's static field, so entries that init puts here can
	 * be read through InfusersChalkPageMenu.guistate and outlive any one screen instance.
	 */
	private final static HashMap<String, Object> guistate = InfusersChalkPageMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	/**
	 * Player the menu was opened for; the button handlers run the local action with it.
	 */
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public InfusersChalkPageScreen(InfusersChalkPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The page size must be set here, before init runs, because the base class centres the
		// page from imageWidth and imageHeight; on an 854-pixel-wide window leftPos becomes (854 -
		// 314) / 2 = 270.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/infusers_chalk_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background goes first and the tooltip last, so a hovered tooltip paints above the
		// page and the widgets drawn by super.render.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets any tint left by earlier drawing so every texture below draws at full colour;
		// blending lets transparent texture pixels show what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit here passes the texture's full size as both the region and the sheet size, so
		// the whole image is drawn unscaled at its offset from the page corner.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// The grid spans y 75 to 165. The icons below sit on its 18-pixel cells, in columns 21, 39
		// and 57 and rows 93, 111 and 129, one per cell, nine in all.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), leftPos + 3, topPos + 75, 0, 0, 90, 90, 90, 90);

		// The box covers y 3 to 93 and overlaps the grid's top 18 rows (75 to 93); because it is
		// drawn after the grid, it hides them.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), leftPos + 3, topPos + 3, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), leftPos + 39, topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), leftPos + 57, topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), leftPos + 21, topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), leftPos + 39, topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), leftPos + 57, topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), leftPos + 21, topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), leftPos + 39, topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), leftPos + 57, topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/blaze_rod.png"), leftPos + 21, topPos + 93, 0, 0, 16, 16, 16, 16);

		// The 32-pixel chalk icon at 30, 30 lies inside the box drawn at 3, 3, which runs to 93 on
		// both axes.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/chalk_orange32.png"), leftPos + 30, topPos + 30, 0, 0, 32, 32, 32, 32);

		// Turns blending back off so later drawing in the frame does not inherit it.
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player also closes the container on the server, and returning true
		// stops further handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Any key other than Escape goes to the base container screen's own handling.
		return super.keyPressed(key, b, c);
	}
	
	@Override
	protected void renderLabels(GuiGraphics guiGraphics,int mouseX, int mouseY) {
		// Label positions are relative to the page corner, because the base class translates by
		// leftPos and topPos before renderLabels; x 102 places this column just right of the box
		// and grid, which end at x 93.
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.infusers_chalk_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.infusers_chalk_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.infusers_chalk_page.label_second_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.infusers_chalk_page.label_third_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.infusers_chalk_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.infusers_chalk_page.label_sixth_line_of_text"), 102, 156, -12829636, false);
		// This label alone sits in the left column at x 21, under the last icon row (y 129 to
		// 145).
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.infusers_chalk_page.label_shapeless"), 21, 156, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.infusers_chalk_page.label_arcane_useful_or_friendly_to_wi"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.infusers_chalk_page.label_typically_sends_the_user_back_to"), 102, 138, -12829636, false);
	}

	@Override
	public void init() {
		// Must run first, because it computes leftPos and topPos, which the button bounds below
		// depend on.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.infusers_chalk_page.button_this_is_a_long_button10"), e -> {
			// Sends button index 0 with the position to the server, then runs the same handler on
			// the client with the local player, so both sides act on the press.
			PacketDistributor.SERVER.noArg().send(new InfusersChalkPageButtonMessage(0, x, y, z));
			InfusersChalkPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// If init runs again, for example on a resize, this key's entry is replaced with the new
		// button instead of adding another.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.infusers_chalk_page.button_this_is_a_long_button11"), e -> {
			// The index, 1, is the only value that differs from the other button's message.
			PacketDistributor.SERVER.noArg().send(new InfusersChalkPageButtonMessage(1, x, y, z));
			InfusersChalkPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
