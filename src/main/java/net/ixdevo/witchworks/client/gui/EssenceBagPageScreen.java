/*
 * Draws a fixed information page for the essence bag: a 314 by 230 panel with a boxed 32-pixel
 * icon, a full 3 by 3 grid of item pictures, nine translated text lines and two buttons. The
 * constructor copies the world, coordinates and player from EssenceBagPageMenu. init then builds
 * the buttons, which send their id and the menu's x, y, z to the server and also call the handler
 * locally. The buttons are stored in the static guistate map that this screen shares with the
 * menu.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.EssenceBagPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.EssenceBagPageMenu;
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

public class EssenceBagPageScreen extends AbstractContainerScreen<EssenceBagPageMenu> {
	/**
	 * This is the menu's own static map, so entries written here are seen through
	 * EssenceBagPageMenu.guistate and are shared by every instance.
	 */
	private final static HashMap<String, Object> guistate = EssenceBagPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public EssenceBagPageScreen(EssenceBagPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size must be set before init, because the superclass centres the panel with it: a
		// window 434 GUI units wide gives leftPos = (434 - 314) / 2 = 60.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/essence_bag_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering: the backdrop goes first, then the superclass draws
		// renderBg, the widgets and the labels, and the tooltip comes last so it sits on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blending lets transparent texture pixels show what is behind them, and it is switched
		// off at the end so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit passes a drawn size equal to the texture size, so the whole image is drawn at
		// 1:1, offset from the panel's top-left corner.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);
		// The icons sit at 18-pixel steps from the grid's corner: columns 21, 39 and 57, and rows
		// 93, 111 and 129. Leaves fill the edge cells, bottles the corners, and the cache icon the
		// centre (39, 111).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item.png"), this.leftPos + 39, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item.png"), this.leftPos + 21, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item.png"), this.leftPos + 57, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item.png"), this.leftPos + 39, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/sacrificialbag32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/cache_revised_32.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container through the player rather than only the screen, and returning
		// true stops further handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The superclass translates to leftPos, topPos first, so these positions are relative to
		// the panel. Text starts at x = 102, just right of the box and grid that end at 93, and
		// the rows run 18 apart from 48 to 174.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_bag_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_bag_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_bag_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_bag_page.label_third_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_bag_page.label_fourth_line_of_text"), 102, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_bag_page.label_fifth_line_of_text"), 102, 156, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_bag_page.label_sixth_line_of_text"), 102, 174, -12829636, false);
		// These two lines are written last, but their y values of 84 and 102 put them between the
		// second and third lines on screen.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_bag_page.label_the_bag_is_more_random_and_on"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_bag_page.label_randomness_its_a_bit_less_effi"), 102, 102, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// init runs again after a resize, which rebuilds the buttons at the new position and
		// replaces their guistate entries.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.essence_bag_page.button_this_is_a_long_button10"), e -> {
			// Id 0 is sent to the server first and is then passed with the local player to
			// handleButtonAction on this client.
			PacketDistributor.SERVER.noArg().send(new EssenceBagPageButtonMessage(0, x, y, z));
		EssenceBagPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);

		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.essence_bag_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssenceBagPageButtonMessage(1, x, y, z));
		EssenceBagPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);

	}
}
