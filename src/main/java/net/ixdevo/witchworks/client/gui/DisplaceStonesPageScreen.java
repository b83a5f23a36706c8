/*
 * Renders a 314 by 230 information page for a container menu: a background texture, seven
 * translated text lines and three buttons. The world, block coordinates and player come from
 * DisplaceStonesPageMenu. Each button sends its index (0, 1 or 2) and those coordinates to the
 * server in a DisplaceStonesPageButtonMessage, then calls that message's handleButtonAction
 * locally with the same values. All three buttons are also kept in the static guistate map held by
 * the menu.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.DisplaceStonesPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.DisplaceStonesPageMenu;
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

public class DisplaceStonesPageScreen extends AbstractContainerScreen<DisplaceStonesPageMenu> {
	/**
	 * The menu's own static map, not a copy; entries put here can be seen through
	 * DisplaceStonesPageMenu.guistate.
	 */
	private final static HashMap<String, Object> guistate = DisplaceStonesPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	/**
	 * Player from the menu, handed to handleButtonAction on every click.
	 */
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;
	/**
	 * Third button, wider than the other two and placed above them.
	 */
	Button button_this_is_a_very_very_long_button;

	/**
	 * The image size is fixed before init so the base class can centre the panel: a 320-wide
	 * window gives leftPos (320 - 314) / 2 = 3.
	 */
	public DisplaceStonesPageScreen(DisplaceStonesPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/displace_stones_page.png");

	/**
	 * Backdrop, then the base pass with background, widgets and labels, then the tooltip last so
	 * it is drawn over everything else.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is on only for the background blit and switched off afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size passed equals the image size, so the image is drawn 1:1 across the
		// panel.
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
		// Any key other than Escape is handled by the base screen.
		return super.keyPressed(key, b, c);
	}

	/**
	 * Panel-relative coordinates: the title is at x 102 and the body lines at x 21.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.displace_stones_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.displace_stones_page.label_here_is_a_line_of_text"), 21, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.displace_stones_page.label_second_line_of_text"), 21, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.displace_stones_page.label_third_line_of_text"), 21, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.displace_stones_page.label_fourth_line_of_text"), 21, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.displace_stones_page.label_fifth_line_of_text"), 21, 120, -12829636, false);
		// The seventh line, at y 138, continues the 18-pixel steps from 48. The wide button starts
		// lower, at 174.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.displace_stones_page.label_you_take_as_usual"), 21, 138, -12829636, false);
	}

	/**
	 * super.init must run first so that leftPos and topPos are set; all three buttons are rebuilt
	 * each time this runs.
	 */
	@Override
	public void init() {
		super.init();
		// Index 0: the same index and coordinates go to the server packet and to the local
		// handler.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.displace_stones_page.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new DisplaceStonesPageButtonMessage(0, x, y, z));
			DisplaceStonesPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// Re-running init puts a new button under the same key, replacing the old one.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Index 1, at panel x 165..299 on the same row, y 201..221, as the left button.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.displace_stones_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new DisplaceStonesPageButtonMessage(1, x, y, z));
			DisplaceStonesPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
		// Index 2, at x 66..252, which is 66 pixels from the left edge and 62 from the right. Its
		// y range of 174..194 leaves a 7-pixel gap above the bottom row at 201.
		button_this_is_a_very_very_long_button = Button.builder(Component.translatable("gui.witchworks.displace_stones_page.button_this_is_a_very_very_long_button"), e -> {
			PacketDistributor.SERVER.noArg().send(new DisplaceStonesPageButtonMessage(2, x, y, z));
			DisplaceStonesPageButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 66, this.topPos + 174, 186, 20).build();
		// The three keys are distinct, so guistate holds one entry per button.
		guistate.put("button:button_this_is_a_very_very_long_button", button_this_is_a_very_very_long_button);
		this.addRenderableWidget(button_this_is_a_very_very_long_button);
	}
}
