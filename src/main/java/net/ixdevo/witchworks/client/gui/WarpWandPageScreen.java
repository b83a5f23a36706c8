/*
 * Shows a 314 by 230 page over the WarpWandPageMenu container: a background texture, a 90-pixel
 * grid with three 16-pixel icons, five text labels on the right and two buttons along the bottom.
 * The constructor copies position and player from the menu, as in the other page screens, and init
 * registers both buttons in the guistate map shared with the menu. A click sends a
 * WarpWandPageButtonMessage with id 0 or 1 and the menu's x, y, z to the server, then calls
 * WarpWandPageButtonMessage.handleButtonAction locally with the same values.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.WarpWandPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.WarpWandPageMenu;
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

public class WarpWandPageScreen extends AbstractContainerScreen<WarpWandPageMenu>{
	private final static HashMap<String, Object> guistate = WarpWandPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public WarpWandPageScreen(WarpWandPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/warp_wand_page.png");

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

		// Drawn after the background so it lies on top of it; it covers x 3 to 93 and y 21 to 111,
		// which leaves the labels room starting at x 102.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 21, 0, 0, 90, 90, 90, 90);

		// The icons sit on 18-pixel steps from the grid corner at (3, 21): this one at x 57 = 3 +
		// 54 and y 39 = 21 + 18, the nether wart at (39, 57) and the stem at (21, 75).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/witchstone.png"), this.leftPos + 57, this.topPos + 39, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/warped_stem.png"), this.leftPos + 21, this.topPos + 75, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/nether_wart.png"), this.leftPos + 39, this.topPos + 57, 0, 0, 16, 16, 16, 16);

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

		// Positions are relative to the panel corner; the body lines below step 18 pixels from y
		// 48 to 84, and the last label jumps to y 156.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.warp_wand_page.label_this_is_the_page_title"), 102, 21, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.warp_wand_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.warp_wand_page.label_second_line_of_text"), 102, 66, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.warp_wand_page.label_third_line_of_text"), 102, 84, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.warp_wand_page.label_oak_and_blaze_powder"), 102, 156, -12829636, false);

	}

	@Override
	public void init() {
		// Must come before the buttons so that leftPos and topPos are current.
		super.init();

		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.warp_wand_page.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new WarpWandPageButtonMessage(0, x, y, z));
			WarpWandPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);

		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.warp_wand_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new WarpWandPageButtonMessage(1, x, y, z));
			WarpWandPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);

	}
}
