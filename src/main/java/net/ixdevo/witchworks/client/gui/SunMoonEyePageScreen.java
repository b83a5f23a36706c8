/*
 * Shows a text-only page over a container menu, with two buttons that send action id 0 or 1 for
 * the menu's block position. The constructor takes the position and player from the menu and fixes
 * the panel at 314 by 230. `init` lays out the buttons from the centred corner, and each frame
 * draws the background image and eight translated lines. Each click both sends a message to the
 * server and calls the message class's handler on the client, and each button is also stored in a
 * static map shared with the menu class.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.SunMoonEyePageButtonMessage;
import net.ixdevo.witchworks.world.inventory.SunMoonEyePageMenu;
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

public class SunMoonEyePageScreen extends AbstractContainerScreen<SunMoonEyePageMenu> {
	/**
	 * This is the menu class's static map itself, so every instance of this screen and the menu
	 * see the same entries.
	 */
	private final static HashMap<String, Object> guistate = SunMoonEyePageMenu.guistate;
	private final Level world;
	/**
	 * These are the coordinates and player the menu was opened with, passed unchanged with every
	 * click.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public SunMoonEyePageScreen(SunMoonEyePageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set before `init` centres the panel. On a 427-wide window, `leftPos = (427
		// - 314) / 2 = 56`.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/sun_moon_eye_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The tooltip is drawn last so it lies over the panel and buttons.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is on only while the background is drawn, so its transparent pixels show what
		// lies beneath without changing later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The drawn size equals the texture size, so the 314 by 230 image appears once at 1:1.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// The player closes the menu itself, and true stops further handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every other key goes to the default container handling.
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel's top-left corner. The title sits at x 111, and the
		// body lines at x 21 step down 18 pixels each, from y 48 to 156. Overriding this hides the
		// default title and inventory captions.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sun_moon_eye_page.label_this_is_the_page_title"), 111, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sun_moon_eye_page.label_here_is_a_line_of_text"), 21, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sun_moon_eye_page.label_second_line_of_text"), 21, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sun_moon_eye_page.label_third_line_of_text"), 21, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sun_moon_eye_page.label_fourth_line_of_text"), 21, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sun_moon_eye_page.label_fifth_line_of_text"), 21, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sun_moon_eye_page.label_is_used_in_reliquaries_but_the"), 21, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sun_moon_eye_page.label_is_not_yet_known"), 21, 156, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// `init` runs again on resize, so the buttons are rebuilt here with the new panel corner.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.sun_moon_eye_page.button_this_is_a_long_button10"),
				button -> {
					// This sends action id 0 to the server, then calls the handler directly with
					// the local player and the same arguments.
					PacketDistributor.SERVER.noArg().send(new SunMoonEyePageButtonMessage(0, x, y, z));
					SunMoonEyePageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// A later `init` overwrites this key, so the map keeps the newest button.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.sun_moon_eye_page.button_this_is_a_long_button11"),
				button -> {
					// This is the same as above with action id 1.
					PacketDistributor.SERVER.noArg().send(new SunMoonEyePageButtonMessage(1, x, y, z));
					SunMoonEyePageButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
