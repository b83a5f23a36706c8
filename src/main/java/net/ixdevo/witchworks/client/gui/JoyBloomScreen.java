/*
 * Draws a 314 by 230 guide page with two overlapping 90-pixel boxes, one holding a mature icon and
 * one a seed icon. A column of translated text lines and two bottom buttons complete the page. The
 * constructor copies the position and the player from the menu. Every button press sends its index
 * and that position to the server and also runs the same message handler on the client, and the
 * buttons are stored in the static state map the menu class owns.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.JoyBloomButtonMessage;
import net.ixdevo.witchworks.world.inventory.JoyBloomMenu;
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

public class JoyBloomScreen extends AbstractContainerScreen<JoyBloomMenu> {
	/**
	 * This is the same static map as JoyBloomMenu.guistate, so it outlives any one screen
	 * instance.
	 */
	private final static HashMap<String, Object> guistate = JoyBloomMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and attached to every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public JoyBloomScreen(JoyBloomMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init because the base class centres the page from these sizes; with a
		// 640-wide window leftPos is (640 - 314) / 2 = 163.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/joy_bloom.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The tooltip is drawn after super.render so it lies over the page and widgets.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Clears any tint and turns on blending, so texture transparency shows what is beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), leftPos + 3, topPos + 3, 0, 0, 90, 90, 90, 90);

		// This box (y 66 to 156) overlaps the first one (y 3 to 93) by 27 rows; drawn second, it
		// covers the first box's lower edge.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), leftPos + 3, topPos + 66, 0, 0, 90, 90, 90, 90);

		// The seed icon at y 93 to 125 sits in the lower box, and the mature icon at y 30 to 62
		// sits in the upper one.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/joybloom_seeds32.png"), leftPos + 30, topPos + 93, 0, 0, 32, 32, 32, 32);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/joybloom_mature32.png"), leftPos + 30, topPos + 30, 0, 0, 32, 32, 32, 32);

		// Restores the blending state so later drawing is unaffected.
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container through the player, so the server side closes too.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Keys other than Escape go to the base container screen.
		return super.keyPressed(key, b, c);
	}
	
	@Override
	protected void renderLabels(GuiGraphics guiGraphics,int mouseX, int mouseY) {
		// Coordinates are relative to the page corner. At x 102 the text sits just right of the
		// boxes, which end at x 93, and the first rows are 18 pixels apart.
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.joy_bloom.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.joy_bloom.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.joy_bloom.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.joy_bloom.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.joy_bloom.label_matures_by_growing_taller"), 102, 102, -12829636, false);
		// The text jumps here from y 102 to 147, a 45-pixel gap where the 18-pixel step would have
		// put rows at 120 and 138.
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.joy_bloom.label_rclick_these_bright_flowers_t"), 102, 147, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.joy_bloom.label_these_bushes_can_be_harvested_tw"), 102, 165, -12829636, false);
	}

	@Override
	public void init() {
		// Must run first, because it sets leftPos and topPos, which the button bounds use.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.joy_bloom.button_this_is_a_long_button10"), e -> {
			// Sends index 0 and the position to the server, then runs the handler locally with the
			// client player.
			PacketDistributor.SERVER.noArg().send(new JoyBloomButtonMessage(0, x, y, z));
			JoyBloomButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// A repeat init overwrites this entry instead of adding a second one.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.joy_bloom.button_this_is_a_long_button11"), e -> {
			// Only the index, 1, differs from the first button's message.
			PacketDistributor.SERVER.noArg().send(new JoyBloomButtonMessage(1, x, y, z));
			JoyBloomButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
