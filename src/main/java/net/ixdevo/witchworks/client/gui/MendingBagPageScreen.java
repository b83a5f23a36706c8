/*
 * Draws a 314×230 page for its container menu, made of a picture area, seven lines of translated
 * text and two buttons along the bottom. The constructor takes the world, block coordinates and
 * player from the menu. renderBg layers the textures each frame, and renderLabels writes the text
 * on top. Once the base class has placed the page, init creates the buttons. Pressing either
 * button sends a MendingBagPageButtonMessage with its id (0 or 1) and the stored coordinates to
 * the server and runs the same action on the client, and both buttons are put into the static
 * guistate map shared with MendingBagPageMenu.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.MendingBagPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.MendingBagPageMenu;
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

public class MendingBagPageScreen extends AbstractContainerScreen<MendingBagPageMenu> {
	/**
	 * Same static map object as MendingBagPageMenu.guistate, so every screen of this type writes
	 * into one instance, and repeated init calls overwrite the same keys.
	 */
	private final static HashMap<String, Object> guistate = MendingBagPageMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates from the menu, sent unchanged with each button press.
	 */
	private final int x, y, z;
	private final Player entity;

	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public MendingBagPageScreen(MendingBagPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centers the page with these sizes: on a 427-wide screen, leftPos = (427 −
		// 314) / 2 = 56; the buttons and the text column are laid out to stay inside 314 by 230.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"witchworks:textures/screens/mending_bag_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop comes first and the tooltip last, so no other drawing covers the tooltip.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any leftover tint and enables alpha blending, so the icons' transparent pixels
		// let the grid and page show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Passing a texture size equal to the drawn size maps the whole image once across the page
		// area.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3,
				this.topPos + 75, 0, 0, 90, 90, 90, 90);

		// Painted after the grid, so this box covers the grid where they overlap, at top offsets
		// 75 to 92.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3,
				this.topPos + 3, 0, 0, 90, 90, 90, 90);

		// The four bottle icons take the corner cells of a 3×3 lattice with an 18 px step (left
		// offsets 21 and 57, top offsets 93 and 129) inside the 90×90 grid at (3, 75).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"),
				this.leftPos + 21, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"),
				this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"),
				this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"),
				this.leftPos + 57, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		// The four leaf icons fill the middle cell of each edge: (39, 93), (21, 111), (57, 111)
		// and (39, 129).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item.png"),
				this.leftPos + 39, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item.png"),
				this.leftPos + 21, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item.png"),
				this.leftPos + 57, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item.png"),
				this.leftPos + 39, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		// The 32×32 picture covers offsets 30 to 61, inside the box at (3, 3).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/essentialbag32.png"), this.leftPos + 30,
				this.topPos + 30, 0, 0, 32, 32, 32, 32);

		// Width, height and texture size are all 16, so the whole image is mapped into the centre
		// cell at (39, 111), the same size as the other icons.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/cabinet3_32.png"), this.leftPos + 39,
				this.topPos + 111, 0, 0, 16, 16, 16, 16);
		// Switches blending off again so later drawing is unaffected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player also closes the menu on the server, and returning true stops
		// further handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the page's corner, because the base class translates before
		// calling renderLabels; the column at x 102 starts right of the picture area, and false
		// disables the drop shadow.
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mending_bag_page.label_this_is_the_page_title"), 102, 21,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mending_bag_page.label_here_is_a_line_of_text"), 102, 48,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mending_bag_page.label_second_line_of_text"), 102, 66,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mending_bag_page.label_third_line_of_text"), 102, 84,
				-12829636, false);
		// The lines step down by 18 px with no gaps, from 48 through 138.
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mending_bag_page.label_fourth_line_of_text"), 102, 102,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mending_bag_page.label_fifth_line_of_text"), 102, 120,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.mending_bag_page.label_you_take_as_usual"), 102, 138, -12829636,
				false);
	}

	@Override
	public void init() {
		// Must come first because it computes leftPos and topPos, which the button bounds below
		// add to; init runs again on a resize, so the buttons are rebuilt at the new position.
		super.init();
		button_this_is_a_long_button10 = Button.builder(
				Component.translatable("gui.witchworks.mending_bag_page.button_this_is_a_long_button10"), e -> {
					// Sends id 0 and the coordinates to the server, then calls the same handler
					// locally with the client's player.
					PacketDistributor.SERVER.noArg().send(new MendingBagPageButtonMessage(0, x, y, z));
					MendingBagPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// Fixed key: a new screen replaces the earlier button in the shared map instead of adding
		// another.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		// Registering the widget makes the base class draw it and deliver clicks to it.
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(
				Component.translatable("gui.witchworks.mending_bag_page.button_this_is_a_long_button11"), e -> {
					// Same as the left button but with id 1; relative to leftPos, its bounds run
					// from 165 to 299, and the left button ends at 146.
					PacketDistributor.SERVER.noArg().send(new MendingBagPageButtonMessage(1, x, y, z));
					MendingBagPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
