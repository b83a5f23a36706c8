/*
 * Shows a fixed 314 by 230 client page about elder tablets. renderBg draws the page texture and
 * six colored tablet icons down the left edge, and renderLabels writes nine translated lines
 * beside them. The constructor copies the world, player and position from the menu. init adds two
 * buttons whose clicks send the button index with that position to the server and also run the
 * handler locally, recording each button in the menu's static map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.ElderTabletsPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.ElderTabletsPageMenu;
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

public class ElderTabletsPageScreen extends AbstractContainerScreen<ElderTabletsPageMenu> {
	/**
	 * Static map shared with the menu class; both button entries are rewritten here on every init.
	 */
	private final static HashMap<String, Object> guistate = ElderTabletsPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public ElderTabletsPageScreen(ElderTabletsPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init so the container screen can center the page from this size.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/elder_tablets_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first, then page and widgets, then tooltips, so tooltips draw on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// A white shader color and default blending make the PNGs draw untinted, with their
		// transparency kept.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Icons are 16 pixels square at x 21, stepping 27 pixels down from y 21 to y 156.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/eldertablet_black.png"), this.leftPos + 21, this.topPos + 21, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/eldertablet_blue.png"), this.leftPos + 21, this.topPos + 48, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/eldertablet_green.png"), this.leftPos + 21, this.topPos + 75, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/eldertablet_red.png"), this.leftPos + 21, this.topPos + 102, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/eldertablet_purple.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/eldertablet_orange.png"), this.leftPos + 21, this.topPos + 156, 0, 0, 16, 16, 16, 16);
		// Turns blending back off so later drawing is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// The container is closed on both sides, and the key is consumed.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Text at x 57 clears the icons, which end at x 37. Rows are 18 pixels apart from y 21 to
		// 174, but the calls are not in row order, so only the y arguments set placement. The
		// color is packed ARGB 0xFF3C3C3C with no shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.elder_tablets_page.label_this_is_the_page_title"), 57, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.elder_tablets_page.label_here_is_a_line_of_text"), 57, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.elder_tablets_page.label_second_line_of_text"), 57, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.elder_tablets_page.label_third_line_of_text"), 57, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.elder_tablets_page.label_sixth_line_of_text"), 57, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.elder_tablets_page.label_arcane_useful_or_friendly_to_wi"), 57, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.elder_tablets_page.label_typically_sends_the_user_back_to"), 57, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.elder_tablets_page.label_interfere_with_this_function"), 57, 156, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.elder_tablets_page.label_for_some_purposes"), 57, 174, -12829636, false);
	}

	@Override
	public void init() {
		// Must come before the buttons, since it sets leftPos and topPos.
		super.init();
		// Index 0 goes to the server with the position, and the same handler then runs on the
		// client at once.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.elder_tablets_page.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new ElderTabletsPageButtonMessage(0, x, y, z));
			ElderTabletsPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// Running init again replaces this map entry with the new button.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Only the index, 1, differs from the button above; its bounds mirror it at x 165.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.elder_tablets_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new ElderTabletsPageButtonMessage(1, x, y, z));
			ElderTabletsPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
