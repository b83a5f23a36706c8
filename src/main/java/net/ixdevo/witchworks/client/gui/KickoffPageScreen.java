/*
 * Shows a 314 by 230 guide page for KickoffPageMenu. renderBg paints the page texture,
 * renderLabels writes nine translated lines, and init adds two buttons along the bottom edge. A
 * click sends a KickoffPageButtonMessage carrying the button id and the menu's block position to
 * the server, and also runs that message's handler on the client. Both buttons are also stored in
 * the menu class's static guistate map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.KickoffPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.KickoffPageMenu;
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

public class KickoffPageScreen extends AbstractContainerScreen<KickoffPageMenu> {
	private final static HashMap<String, Object> guistate = KickoffPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	/**
	 * The size is set here, before init, because super.init centers the page as leftPos = (width -
	 * imageWidth) / 2; a 427-pixel-wide window gives (427 - 314) / 2 = 56.
	 */
	public KickoffPageScreen(KickoffPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 314;
		this.imageHeight = 230;
	}
	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/kickoff_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The dimmed backdrop is drawn first. super.render then draws renderBg, the widgets and
		// the labels, and the tooltip comes last so it sits on top.
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);

		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any leftover tint and enables blending so the texture's transparent pixels show
		// what is behind them; blending is disabled again after the blit.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Returning true keeps Escape from reaching the parent handler; the container is closed
		// through the player instead.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

		// Positions are relative to the page's top-left corner. The title is at y 21 and the body
		// lines run from y 48 in 18-pixel steps, all in one color with no shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kickoff_page.label_this_is_the_page_title"), 138, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kickoff_page.label_here_is_a_line_of_text"), 21, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kickoff_page.label_second_line_of_text"), 21, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kickoff_page.label_third_line_of_text"), 21, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kickoff_page.label_fourth_line_of_text"), 21, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kickoff_page.label_fifth_line_of_text"), 21, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kickoff_page.label_sixth_line_of_text"), 21, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kickoff_page.label_it_does_more_especially_if_the"), 21, 156, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.kickoff_page.label_to_be_unbreaking"), 21, 174, -12829636, false);
	}

	@Override
	public void init() {
		// Runs first because it sets leftPos and topPos, which the button bounds below use.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.kickoff_page.button_this_is_a_long_button10"), e -> {
			// Id 0 is sent to the server, and the same id is then handled locally with the menu's
			// player.
			PacketDistributor.SERVER.noArg().send(new KickoffPageButtonMessage(0, x, y, z));
			KickoffPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// Replaces the entry from any earlier init, such as after a resize, so the key maps to the
		// current button.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Id 1 has the same 134 by 20 size at x 165, which leaves a 19-pixel gap after the left
		// button (x 12 to 146) and 15 pixels to the right edge.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.kickoff_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new KickoffPageButtonMessage(1, x, y, z));
			KickoffPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
