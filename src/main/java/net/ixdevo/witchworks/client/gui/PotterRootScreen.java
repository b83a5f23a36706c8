/*
 * A client screen for the potter root page. It draws the panel texture, then two 90x90 box frames
 * with a 32x32 image in each, and text labels beside them. Two buttons run along the bottom: each
 * one sends a PotterRootButtonMessage with its id (0 on the left, 1 on the right) and the
 * container's x, y, z to the server, then calls PotterRootButtonMessage.handleButtonAction with
 * the same values on the client. The buttons are also stored in PotterRootMenu's static guistate
 * map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.PotterRootButtonMessage;
import net.ixdevo.witchworks.world.inventory.PotterRootMenu;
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

public class PotterRootScreen extends AbstractContainerScreen<PotterRootMenu> {

	/**
	 * This is the same map as PotterRootMenu.guistate. Keys are "button:" plus the field name, and
	 * each init replaces them.
	 */
	private final static HashMap<String, Object> guistate = PotterRootMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public PotterRootScreen(PotterRootMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen.init reads these to centre the panel, giving leftPos = (width -
		// 314) / 2.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/potter_root.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// The boxes are drawn after the page texture so they sit on top of it, one with its top
		// edge at y 3 and one at y 66. The two images come last so they land inside the boxes at y
		// 30 and y 93, each 27 below its box's top edge and 27 in from its left edge.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 66, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/pottersrootplant32.png"), this.leftPos + 30, this.topPos + 30, 0, 0,
				32, 32, 32, 32);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/pottersroot32.png"), this.leftPos + 30, this.topPos + 93, 0, 0, 32, 32,
				32, 32);

		// Switched off so blending doesn't carry over into the widget and label drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container through the player, and returning true consumes the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The first four lines start at x 102, to the right of the top box, on rows 18 apart (21
		// for the title, then 48, 66 and 84). The last three start at x 93, at y 111, 129 and 147.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.potter_root.label_this_is_the_page_title"), 102, 21, -12829636,
				false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.potter_root.label_here_is_a_line_of_text"), 102, 48,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.potter_root.label_second_line_of_text"), 102, 66, -12829636,
				false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.potter_root.label_third_line_of_text"), 102, 84, -12829636,
				false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.potter_root.label_the_potters_root_is_the_least_m"), 93, 111,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.potter_root.label_of_the_magical_plants_but_still"), 93, 129,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.potter_root.label_enchanted_soil_to_grow"), 93, 147,
				-12829636, false);
	}

	@Override
	public void init() {
		// This must come first because it sets the leftPos and topPos that the bounds below use.
		super.init();
		// Two 134-wide buttons sit on the bottom row at y 201, the left one at x 12 and the right
		// one at x 165.
		button_this_is_a_long_button10 = Button
				.builder(Component.translatable("gui.witchworks.potter_root.button_this_is_a_long_button10"), e -> {
					PacketDistributor.SERVER.noArg().send(new PotterRootButtonMessage(0, x, y, z));
					PotterRootButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button
				.builder(Component.translatable("gui.witchworks.potter_root.button_this_is_a_long_button11"), e -> {
					PacketDistributor.SERVER.noArg().send(new PotterRootButtonMessage(1, x, y, z));
					PotterRootButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
