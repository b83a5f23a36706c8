/*
 * Shows a 314 by 230 guide page for KilnbroomPageMenu, with two framed 32-pixel pictures in its
 * left column and eight translated text lines beside them. renderBg layers the page, two frame
 * boxes and the pictures; renderLabels places the text. init adds two bottom buttons whose clicks
 * send a KilnbroomPageButtonMessage with the button id and block position to the server and also
 * call its handler on the client. The buttons are also kept in the menu class's static guistate
 * map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.KilnbroomPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.KilnbroomPageMenu;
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

public class KilnbroomPageScreen extends AbstractContainerScreen<KilnbroomPageMenu> {
	/**
	 * This is a static map owned by the menu class, so every instance of this screen writes into
	 * the same map.
	 */
	private final static HashMap<String, Object> guistate = KilnbroomPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public KilnbroomPageScreen(KilnbroomPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set before init, because super.init centers the page from them; on a
		// 480-wide window, leftPos is (480 - 314) / 2 = 83.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}
	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/kilnbroom_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);

		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the color tint and enables blending so transparent areas of each image let
		// earlier layers show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// Blits paint in order, each over the previous: page, then boxes, then pictures. Each box
		// is a full 90 by 90 image; the first covers y 3 to 93, and the second starts at y 66.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 66, 0, 0, 90, 90, 90, 90);

		// The 32 by 32 picture at (30, 30) falls inside the first box, and the one at (30, 93)
		// spans y 93 to 125 inside the second.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/kilnbroom_mature32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/kilnbroom_twist32.png"), this.leftPos + 30, this.topPos + 93, 0, 0, 32, 32, 32, 32);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container and returns true, which skips the parent's key handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

		// Text starts at x 102, right of the boxes that end at x 93; rows step down 18 pixels from
		// y 48.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kilnbroom_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kilnbroom_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kilnbroom_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kilnbroom_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kilnbroom_page.label_the_potters_root_is_the_least_m"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kilnbroom_page.label_of_the_magical_plants_but_still"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kilnbroom_page.label_enchanted_soil_to_grow"), 102, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kilnbroom_page.label_smelt_that_bale_for_blaze_powd"), 102, 156, -12829636, false);
	}

	@Override
	public void init() {
		// Sets leftPos and topPos, so it must run before the buttons are placed.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.kilnbroom_page.button_this_is_a_long_button10"), e -> {
			// Sends id 0 to the server, then handles the same id on the client with the menu's
			// player.
			PacketDistributor.SERVER.noArg().send(new KilnbroomPageButtonMessage(0, x, y, z));
			KilnbroomPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// Overwrites any button stored by an earlier init, so the map keeps the current one.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// The right button, id 1, matches the left one in size and row and starts at x 165.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.kilnbroom_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new KilnbroomPageButtonMessage(1, x, y, z));
			KilnbroomPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
