/*
 * Client-side screen for a WitchweedMenu showing two stacked boxes with 32 px icons, seven
 * translated text lines and two buttons on a 314 by 230 panel. The constructor copies the
 * coordinates and the player from the menu. After the superclass centres the panel, init builds
 * the buttons and records them in the menu's static guistate map. Each button sends a
 * WitchweedButtonMessage with its index and the coordinates to the server and also calls the
 * handler on the client. render layers the backdrop, the superclass pass (renderBg, widgets,
 * renderLabels) and the tooltip.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.WitchweedButtonMessage;
import net.ixdevo.witchworks.world.inventory.WitchweedMenu;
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

public class WitchweedScreen extends AbstractContainerScreen<WitchweedMenu> {
	/**
	 * This is the same map object as WitchweedMenu.guistate, so the buttons stored in init can be
	 * reached through the menu class.
	 */
	private final static HashMap<String, Object> guistate = WitchweedMenu.guistate;
	private final Level world;
	/**
	 * These are passed as-is into both button messages and both local handler calls.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public WitchweedScreen(WitchweedMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The superclass uses these sizes to centre the panel, and renderBg passes them as the
		// texture size, so the background is drawn at 1:1.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/witchweed.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing order: backdrop, then panel, widgets and labels, with the tooltip last so it
		// appears on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white so no earlier tint applies, and turns on alpha
		// blending; blending is switched off after the final blit.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);
		// The second box spans topPos + 66 to 155 and overlaps the first box's rows 66 to 92; it
		// is drawn later, so it covers them.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 66, 0, 0, 90, 90, 90, 90);
		// Each icon sits 27 px in from its box's corner: 3 + 27 = 30 for the first box and 66 + 27
		// = 93 for the second.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/witchweed32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/witchweed_seeds32.png"), this.leftPos + 30, this.topPos + 93, 0, 0, 32, 32, 32, 32);
		RenderSystem.disableBlend();
	}
	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container and returns true, so the superclass does not handle it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel corner, since the superclass translates by leftPos
		// and topPos before renderLabels; false disables the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witchweed.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witchweed.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witchweed.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witchweed.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witchweed.label_fourth_line_of_text"), 102, 102, -12829636, false);
		// The last two lines sit 18 px apart at 129 and 147, after a 27 px gap from the line at
		// 102.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witchweed.label_use_of_glow_dust_in_many_witchy"), 102, 129, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.witchweed.label_crafts"), 102, 147, -12829636, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos to (width - 314) / 2, for example 270 on an 854 px wide screen,
		// so the buttons must be positioned after it.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.witchweed.button_this_is_a_long_button10"), e -> {
			// Sends index 0 to the server and then runs the same action on the client with the
			// stored player.
			PacketDistributor.SERVER.noArg().send(new WitchweedButtonMessage(0, x, y, z));
			WitchweedButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// Resizing reruns init, and put replaces the earlier widget under this key.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// This button sends index 1 and spans leftPos + 165 to leftPos + 299 across and topPos +
		// 201 to 221 down, inside the panel.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.witchweed.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new WitchweedButtonMessage(1, x, y, z));
			WitchweedButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
