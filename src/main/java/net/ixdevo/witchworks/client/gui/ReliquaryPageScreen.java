/*
 * Client screen for a 314 by 230 guide page that shows a large icon box, a grid of small icons,
 * nine translated text lines and two action buttons. The constructor copies the world, position
 * and player from the menu and fixes the panel size. super.init() then places the panel from that
 * size, and init() lays the buttons out relative to it. Each button click sends its index and the
 * stored position to the server and also runs the same handler locally with the player. Each built
 * button is stored in the menu's static guistate map under a fixed key.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.ReliquaryPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.ReliquaryPageMenu;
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

public class ReliquaryPageScreen extends AbstractContainerScreen<ReliquaryPageMenu> {

	/**
	 * Static and taken from the menu class, so every instance of this screen writes into the same
	 * map, and a repeated key replaces the earlier button.
	 */
	private final static HashMap<String, Object> guistate = ReliquaryPageMenu.guistate;
	private final Level world;
	/**
	 * Block position read from the menu. It is sent unchanged with every button message and passed
	 * to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public ReliquaryPageScreen(ReliquaryPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init() runs so the inherited layout can centre the panel. On a 480-wide
		// screen, leftPos becomes (480 - 314) / 2 = 83.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/reliquary_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draws the darkened backdrop first, then the inherited pass, which calls renderBg,
		// widgets and renderLabels. The tooltip comes last so it sits on top of everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets any colour tint and turns on standard alpha blending so transparent pixels in the
		// icons let the panel show through. Blending is turned off again at the end so later
		// drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// This nine-argument blit draws the whole texture at its own size, because the source
		// region and the declared texture size are both imageWidth by imageHeight.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The 90 by 90 grid spans y 75 to 165. The 16 px icons below sit at offsets 18, 36 and 54
		// from its corner on both axes (x 21, 39, 57 and y 93, 111, 129), so each one lands in its
		// own 18 px cell.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/blissfragments32.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		// Drawn after bigbox so this 32 px icon at 30,30 appears inside the box that spans 3 to
		// 93.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/reliquary64.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/sun.png"), this.leftPos + 39, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/skull32.png"), this.leftPos + 39, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player and returning true keeps the default handler from also acting
		// on it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to the panel corner, unlike the button bounds in init().
		// Text starts at x 102, just right of the boxes that end at 93. Lines are spaced about 18
		// px apart but are not drawn top to bottom; the line at y 66 is drawn sixth.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.reliquary_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.reliquary_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.reliquary_page.label_second_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.reliquary_page.label_third_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.reliquary_page.label_sixth_line_of_text"), 102, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.reliquary_page.label_arcane_useful_or_friendly_to_wi"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.reliquary_page.label_typically_sends_the_user_back_to"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.reliquary_page.label_interfere_with_this_function"), 102, 156, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.reliquary_page.label_automatically_over_time"), 102, 174, -12829636, false);
	}

	@Override
	public void init() {
		// Must run first because it computes leftPos and topPos, which the button bounds below add
		// to.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.reliquary_page.button_this_is_a_long_button10"), e -> {
			// Sends index 0 with the position to the server, then runs the same handler on the
			// client with the local player, so the action is handled on both sides.
			PacketDistributor.SERVER.noArg().send(new ReliquaryPageButtonMessage(0, x, y, z));
			ReliquaryPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// The key is "button:" plus the field name. When init() runs again, for example on a
		// window resize, the new button replaces the old entry.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Same pattern with index 1. The two buttons span x 12 to 146 and 165 to 299 on one row
		// that ends at 221, inside the 230-tall panel.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.reliquary_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new ReliquaryPageButtonMessage(1, x, y, z));
			ReliquaryPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
