/*
 * Draws a 314×230 page for its container menu, made of a picture area, six lines of translated
 * text and two buttons along the bottom edge. The constructor copies the world, block coordinates
 * and player from the menu. Each frame, renderBg paints the layered textures and renderLabels
 * writes the text over them. init builds the buttons after the base class has worked out where the
 * page sits on screen. Each button sends a MendCabinetPageButtonMessage carrying its id (0 or 1)
 * and the stored coordinates to the server, calls the same action locally, and is recorded in the
 * static guistate map shared with MendCabinetPageMenu.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.MendCabinetPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.MendCabinetPageMenu;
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

public class MendCabinetPageScreen extends AbstractContainerScreen<MendCabinetPageMenu> {
	/**
	 * Same static map object as MendCabinetPageMenu.guistate, so every screen of this type writes
	 * into one shared instance, and each run of init overwrites the entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = MendCabinetPageMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they go out unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public MendCabinetPageScreen(MendCabinetPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class uses these sizes to center the page, and renderBg uses them to blit the
		// page texture; the two 134-wide buttons and the text column at x 102 are laid out to fit
		// inside 314 by 230.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"witchworks:textures/screens/mend_cabinet_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first and the tooltip last, so the tooltip appears over everything
		// the base render paints.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint and turns on standard alpha blending, so transparent pixels in the icon
		// textures let the page behind them show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size is passed equal to the drawn size, so the whole image maps once onto
		// the 314×230 area with no tiling or cropping.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3,
				this.topPos + 75, 0, 0, 90, 90, 90, 90);

		// Drawn after the grid, so where the two overlap (top offsets 75 to 92) this box covers
		// the grid's top edge.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3,
				this.topPos + 3, 0, 0, 90, 90, 90, 90);

		// The 16×16 icons sit on a lattice with an 18 px step: left offsets 21, 39 and 57 and top
		// offsets 93, 111 and 129, all inside the 90×90 grid drawn at (3, 75).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"),
				this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"),
				this.leftPos + 57, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/smoothstoneslab1.png"), this.leftPos + 57,
				this.topPos + 111, 0, 0, 16, 16, 16, 16);

		// The 32×32 picture covers offsets 30 to 61 on both axes, inside the 90×90 box at (3, 3).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/cabinet3_32.png"), this.leftPos + 30,
				this.topPos + 30, 0, 0, 32, 32, 32, 32);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/sigilchalk2_32.png"),
				this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/craftbench.png"), this.leftPos + 39,
				this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/smoothstoneslab1.png"),
				this.leftPos + 21, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/smoothstoneslab1.png"),
				this.leftPos + 39, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"),
				this.leftPos + 21, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"),
				this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		// Turns blending back off so the rest of this frame's drawing does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player also closes the menu on the server, and returning true keeps
		// the base handler from acting on it again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the page's top-left corner, because the base class
		// translates before it calls renderLabels; every line starts at x 102, to the right of the
		// picture area, which ends at 92, and the final false turns off the drop shadow.
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mend_cabinet_page.label_this_is_the_page_title"), 102, 21,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mend_cabinet_page.label_here_is_a_line_of_text"), 102, 48,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mend_cabinet_page.label_second_line_of_text"), 102, 66,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mend_cabinet_page.label_third_line_of_text"), 102, 84,
				-12829636, false);
		// Jumps from 84 to 120 rather than the usual 18 px step, which leaves the slot at 102
		// empty.
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mend_cabinet_page.label_fourth_line_of_text"), 102, 120,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mend_cabinet_page.label_fifth_line_of_text"), 102, 138,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mend_cabinet_page.label_sixth_line_of_text"), 102, 156,
				-12829636, false);
	}

	@Override
	public void init() {
		// Must run first because it sets leftPos and topPos from the current screen size: a width
		// of 427 gives leftPos (427 − 314) / 2 = 56, so the left button lands at x 68; init runs
		// again on a resize, so the positions are recomputed each time.
		super.init();
		button_this_is_a_long_button10 = Button.builder(
				Component.translatable("gui.witchworks.mend_cabinet_page.button_this_is_a_long_button10"), e -> {
					// Sends button id 0 with the stored coordinates to the server, then runs the
					// same handler on the client with the client's player, so both sides act on
					// the press.
					PacketDistributor.SERVER.noArg().send(new MendCabinetPageButtonMessage(0, x, y, z));
					MendCabinetPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// Stored under a fixed key, so reopening the screen replaces the earlier button in the
		// shared map rather than adding a second entry.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		// Registering the widget lets the base class draw it and route clicks to it.
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(
				Component.translatable("gui.witchworks.mend_cabinet_page.button_this_is_a_long_button11"), e -> {
					// Same pattern as the left button but with id 1; relative to leftPos this
					// button spans x 165 to 299, leaving a gap after the left one, which ends at
					// 146.
					PacketDistributor.SERVER.noArg().send(new MendCabinetPageButtonMessage(1, x, y, z));
					MendCabinetPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
