/*
 * Draws a fixed-size page screen for the chalk-page menu: a panel texture, a 3 by 3 icon grid with
 * item pictures, a framed large icon, translated text lines and two buttons along the bottom. The
 * constructor copies the block position and player from the menu and fixes the 314 by 230 panel
 * size, which init uses through super.init to place the panel and buttons. Each frame, render dims
 * the world, lets the base class call renderBg and renderLabels, then draws tooltips. Each button
 * sends its index and the position to the server, runs the same handler on the client, and is
 * recorded in the menu's shared guistate map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.ConjureChalkPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.ConjureChalkPageMenu;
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

public class ConjureChalkPageScreen extends AbstractContainerScreen<ConjureChalkPageMenu> {
	/**
	 * Static and taken from the menu class, so every instance of this screen and the menu share
	 * one map, and each init overwrites the two button entries.
	 */
	private final static HashMap<String, Object> guistate = ConjureChalkPageMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is sent with every button message so the handler
	 * knows where the action applies.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	/**
	 * The sizes must be set here, before init runs, because the base class centres the panel from
	 * imageWidth and imageHeight when it computes leftPos and topPos.
	 */
	public ConjureChalkPageScreen(ConjureChalkPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/conjure_chalk_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint left by earlier drawing so the textures show in their own colours;
		// blending is on so transparent pixels in the icons let the panel show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region size equals the texture size passed in, so the whole image is drawn once at
		// 1:1 without tiling.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Drawn before the box, so where the two 90-pixel squares overlap (grid y 75 to 165, box y
		// 3 to 93, shared band 75 to 93) the box covers the grid.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);
		// Grid cells are 18 pixels apart: columns at 21, 39, 57 and rows at 93, 111, 129; the top
		// row holds three different icons and the other six cells are filled with the same bone
		// meal picture.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/blissfragments.png"), this.leftPos + 21, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 39, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 21, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 39, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		// Sits 27 pixels in from the box corner on both axes (3 + 27 = 30).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/sigilchalk_32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);
		// Restores blending to off so later drawing is not affected by the state set above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// The container is closed through the player rather than only dismissing the screen.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every key other than Escape keeps the base behaviour.
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.conjure_chalk_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		// Body lines step down 18 pixels: 48, 66, 84, 102, 120, then the extra line at 138; the
		// sixth line is placed lower at 165 even though it is drawn before the 138 line.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.conjure_chalk_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.conjure_chalk_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.conjure_chalk_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.conjure_chalk_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.conjure_chalk_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.conjure_chalk_page.label_sixth_line_of_text"), 102, 165, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.conjure_chalk_page.label_damaged_by_duplication"), 102, 138, -12829636, false);
	}

	@Override
	public void init() {
		// Must run first, since it computes leftPos and topPos that the button bounds below depend
		// on.
		super.init();
		// Button 0 spans x 12 to 146 and button 1 spans 165 to 299 in a 314-wide panel, both at y
		// 201 with height 20, ending at 221 inside the 230-pixel height.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.conjure_chalk_page.button_this_is_a_long_button10"), e -> {
			// The index 0 or 1 tells the receiver which button was pressed; the same index and
			// position go to the server message and the local handler call.
			PacketDistributor.SERVER.noArg().send(new ConjureChalkPageButtonMessage(0, x, y, z));
			ConjureChalkPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// The widget is stored under a string key in the shared map in addition to being added to
		// the screen.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.conjure_chalk_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new ConjureChalkPageButtonMessage(1, x, y, z));
			ConjureChalkPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
