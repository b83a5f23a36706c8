/*
 * Displays a 314 by 230 information page for a container menu: one background texture, six
 * translated text lines and two buttons at the bottom. The constructor captures the context from
 * DisSoilPageMenu: world, block coordinates and player. Each button forwards that context with its
 * index twice, once to the server in a DisSoilPageButtonMessage and once to that message's
 * handleButtonAction locally. The buttons are also stored in the guistate map that the menu holds.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.DisSoilPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.DisSoilPageMenu;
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

public class DisSoilPageScreen extends AbstractContainerScreen<DisSoilPageMenu> {
	/**
	 * Refers to DisSoilPageMenu's static map itself, so every screen of this type writes into that
	 * one map.
	 */
	private final static HashMap<String, Object> guistate = DisSoilPageMenu.guistate;
	private final Level world;
	/**
	 * Coordinates from the menu, sent unchanged with each button press.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	/**
	 * The 314x230 size has to be set here, before init, where the base class centres the panel on
	 * the screen.
	 */
	public DisSoilPageScreen(DisSoilPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/dis_soil_page.png");

	/**
	 * Backdrop first, base pass second, tooltip last so nothing covers it.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The tint reset and blending wrap the single blit and are undone right after it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size equals the image size, so the whole image maps 1:1 onto the panel.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the menu through the player and is consumed here.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Keys other than Escape go to the base screen.
		return super.keyPressed(key, b, c);
	}

	/**
	 * Positions are relative to the panel corner. The title is indented to x 111, while the body
	 * lines start at x 21.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.dis_soil_page.label_this_is_the_page_title"), 111, 21, -12829636, false);
		// Body lines run 18 pixels apart: 48, 66, 84, 102, 120.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.dis_soil_page.label_here_is_a_line_of_text"), 21, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.dis_soil_page.label_second_line_of_text"), 21, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.dis_soil_page.label_third_line_of_text"), 21, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.dis_soil_page.label_fourth_line_of_text"), 21, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.dis_soil_page.label_fifth_line_of_text"), 21, 120, -12829636, false);
	}

	/**
	 * Called on open and on each re-init. super.init comes first so that leftPos and topPos exist
	 * for the bounds.
	 */
	@Override
	public void init() {
		super.init();
		// Index 0 is used for both the server packet and the local call, keeping the two in step.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.dis_soil_page.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new DisSoilPageButtonMessage(0, x, y, z));
			DisSoilPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// Stored under a fixed key, so a repeat init replaces the old button.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Index 1, at panel x 165..299, a 19-pixel gap after the left button's right edge at 146.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.dis_soil_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new DisSoilPageButtonMessage(1, x, y, z));
			DisSoilPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
