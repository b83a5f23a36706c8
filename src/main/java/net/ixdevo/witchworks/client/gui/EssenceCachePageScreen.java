/*
 * Draws the information page for the essence cache: a 314 by 230 panel with a boxed 32-pixel icon,
 * a partly filled 3 by 3 picture grid, eight translated text lines and two buttons. The
 * constructor copies the world, coordinates and player from EssenceCachePageMenu. Each button
 * press is sent to the server with its id and the menu's x, y, z, and is also handled on the
 * client. The buttons are registered in the static guistate map that the screen shares with the
 * menu.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.EssenceCachePageButtonMessage;
import net.ixdevo.witchworks.world.inventory.EssenceCachePageMenu;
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

public class EssenceCachePageScreen extends AbstractContainerScreen<EssenceCachePageMenu> {
	/**
	 * The map is static, so it outlives any one screen, and a reopened screen overwrites the same
	 * keys.
	 */
	private final static HashMap<String, Object> guistate = EssenceCachePageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public EssenceCachePageScreen(EssenceCachePageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size must be set before init so the superclass can centre the panel: a width of 434
		// gives leftPos (434 - 314) / 2 = 60.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/essence_cache_page.png");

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
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);
		// The grid cells lie 18 pixels apart, from (21, 93) to (57, 129). Only the centre cell and
		// the three bottom cells are drawn, so the top row and the middle side cells stay empty.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/essentialchalk_32.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/cache_revised_64.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/smoothstoneslab1.png"), this.leftPos + 39, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		// Blending was enabled only for these draws, so it is turned off here to keep it from
		// reaching later rendering.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape is consumed here and closes the container through the player, and every other key
		// falls through to the superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_cache_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_cache_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_cache_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_cache_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_cache_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_cache_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_cache_page.label_sixth_line_of_text"), 102, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essence_cache_page.label_examine_rclick_it_to_retrieve"), 102, 156, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The button is rebuilt on every init, including after a resize, so its bounds follow the
		// current leftPos and topPos.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.essence_cache_page.button_this_is_a_long_button10"), e -> {
			// Id 0 is sent to the server first and is then passed with the local player to
			// handleButtonAction on this client.
			PacketDistributor.SERVER.noArg().send(new EssenceCachePageButtonMessage(0, x, y, z));
		EssenceCachePageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);

		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.essence_cache_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssenceCachePageButtonMessage(1, x, y, z));
		EssenceCachePageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);

	}
}
