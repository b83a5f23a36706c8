/*
 * Shows a 314 by 230 page over the WarpedBroomPageMenu container, with a layered picture on the
 * left, seven labels on the right and two buttons along the bottom. renderBg draws, in order, the
 * background, a grid with three icons, a 32-pixel image and the bigbox image. init puts both
 * buttons in the guistate map shared with the menu. Each click sends a
 * WarpedBroomPageButtonMessage with id 0 or 1 plus the menu's x, y, z, then calls
 * WarpedBroomPageButtonMessage.handleButtonAction locally with the same values.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.WarpedBroomPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.WarpedBroomPageMenu;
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

public class WarpedBroomPageScreen extends AbstractContainerScreen<WarpedBroomPageMenu>{
	private final static HashMap<String, Object> guistate = WarpedBroomPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;


	public WarpedBroomPageScreen(WarpedBroomPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 314;
		// Set before init, which centres the panel from these sizes; on a 480-pixel-tall window
		// topPos is (480 - 230) / 2 = 125.
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/warped_broom_page.png");


	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// Later blits paint over earlier ones where they overlap, and blending lets transparent
		// pixels through, so the order of these calls sets the layering.
		// The grid at (3, 75) spans y 75 to 165. The hay bale, fittings and stem icons sit on its
		// 18-pixel steps, for example the hay bale at x 21 = 3 + 18 and y 129 = 75 + 54.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/hay_bale.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		// The stem is at x 57 = 3 + 54 and y 93 = 75 + 18; the fittings below are at x 39 = 3 + 36
		// and y 111 = 75 + 36.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/warped_stem.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/broomfittings.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		// The 32 by 32 image covers x 30 to 62 and y 39 to 71, above the grid, which starts at y
		// 75.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/warpedbroom32.png"), this.leftPos + 30, this.topPos + 39, 0, 0, 32, 32, 32, 32);

		// Drawn last, it spans y 12 to 102, so it lies over the whole 32-pixel image and over the
		// grid's top rows from 75 to 102.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 12, 0, 0, 90, 90, 90, 90);

		// Turned off again so that later drawing by the base class and the widgets does not
		// inherit this blend state.
		RenderSystem.disableBlend();
	}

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

		// Positions are relative to the panel corner; the lines run at 18-pixel steps from y 48 to
		// 120, and the last one skips to 156.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.warped_broom_page.label_this_is_the_page_title"), 102, 21, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.warped_broom_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.warped_broom_page.label_second_line_of_text"), 102, 66, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.warped_broom_page.label_third_line_of_text"), 102, 84, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.warped_broom_page.label_fourth_line_of_text"), 102, 102, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.warped_broom_page.label_fifth_line_of_text"), 102, 120, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.warped_broom_page.label_sixth_line_of_text"), 102, 156, -12829636, false);

	}

	@Override
	public void init() {
		// Must run before the bounds below read leftPos and topPos.
		super.init();

		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.warped_broom_page.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new WarpedBroomPageButtonMessage(0, x, y, z));
			WarpedBroomPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);

		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.warped_broom_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new WarpedBroomPageButtonMessage(1, x, y, z));
			WarpedBroomPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);

	}
}
