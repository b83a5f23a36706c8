/*
 * Client-side screen for a WitchHatPageMenu that paints a fixed 314 by 230 panel of textures and
 * translated text and offers two buttons. The constructor copies the block coordinates and the
 * player from the menu. init places the buttons once the superclass has centred the panel. Each
 * frame, render draws the backdrop, lets the superclass call renderBg, draw the widgets and call
 * renderLabels, then draws the tooltip. A button press sends a WitchHatPageButtonMessage with the
 * button's index and the coordinates to the server, and also runs the same handler on the client
 * with the stored player.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.WitchHatPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.WitchHatPageMenu;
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

public class WitchHatPageScreen extends AbstractContainerScreen<WitchHatPageMenu> {
	/**
	 * This is the menu class's static map object itself, not a copy, so entries put here stay
	 * after this screen closes until they are overwritten.
	 */
	private final static HashMap<String, Object> guistate = WitchHatPageMenu.guistate;
	private final Level world;
	/**
	 * Passed unchanged into every button message and every local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public WitchHatPageScreen(WitchHatPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The superclass centres the panel with these sizes, and renderBg uses them as both the
		// draw size and the texture size, so the background is drawn unscaled.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/witch_hat_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: backdrop first, then the panel and widgets, and the tooltip last so
		// it draws over everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to opaque white so an earlier colour setting does not tint these
		// textures, and enables standard alpha blending; blending is turned off again at the end
		// so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Later blits paint over earlier ones, so the box drawn next covers the grid's top rows,
		// from topPos + 75 to topPos + 92.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/witchhat32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);
		// The 16 px icons sit on an 18 px pitch inside the grid, with columns at 21, 39 and 57 and
		// rows at 93, 111 and 129, which is 21 + 18n across and 93 + 18n down.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/blackwool.png"), this.leftPos + 39, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/blackwool.png"), this.leftPos + 21, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/blackwool.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/blackwool.png"), this.leftPos + 57, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/blackwool.png"), this.leftPos + 57, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}
	/**
	 * Escape closes the container and returns true, so the superclass never sees it.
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
		// Positions are relative to the panel corner, because the superclass translates by leftPos
		// and topPos before calling renderLabels; the final false draws the text without a shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witch_hat_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witch_hat_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witch_hat_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witch_hat_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witch_hat_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witch_hat_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witch_hat_page.label_sixth_line_of_text"), 102, 147, -12829636, false);
	}

	@Override
	public void init() {
		// super.init must run first because it sets leftPos and topPos from the screen size: on a
		// screen 854 px wide, leftPos is (854 - 314) / 2 = 270, so this button starts at x 282.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.witch_hat_page.button_this_is_a_long_button10"), e -> {
			// The message goes to the server and the same action then runs on the client, so both
			// sides handle index 0 with these coordinates.
			PacketDistributor.SERVER.noArg().send(new WitchHatPageButtonMessage(0, x, y, z));
			WitchHatPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// init runs again when the window is resized, and put replaces the earlier button under
		// the same key, so the map holds only the current widget.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// This button spans leftPos + 165 to leftPos + 299 across and topPos + 201 to 221 down,
		// inside the panel, and sends index 1.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.witch_hat_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new WitchHatPageButtonMessage(1, x, y, z));
			WitchHatPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
