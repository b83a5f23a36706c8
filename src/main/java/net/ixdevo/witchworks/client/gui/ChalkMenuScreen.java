/*
 * Shows a 314 by 230 page with four translated text lines and seven buttons. The constructor
 * copies the world, block coordinates and player from the menu. init runs after the base class has
 * centred the panel. It builds each button at an offset from leftPos and topPos, stores it in the
 * menu's shared guistate map, and registers it for drawing and clicks. A click sends a
 * ChalkMenuButtonMessage carrying the button's index and the coordinates to the server, then calls
 * handleButtonAction with the same values on the client.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.ChalkMenuButtonMessage;
import net.ixdevo.witchworks.world.inventory.ChalkMenuMenu;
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

public class ChalkMenuScreen extends AbstractContainerScreen<ChalkMenuMenu> {
	/**
	 * This holds a reference to the menu's static map. The buttons built in init are put here
	 * under "button:" plus their field name.
	 */
	private final static HashMap<String, Object> guistate = ChalkMenuMenu.guistate;
	private final Level world;

	private final int x, y, z;
	private final Player entity;
	/**
	 * Each field is reassigned on every init, for example after a window resize, so it always
	 * points at the button currently on screen.
	 */
	Button button_this_is_a_long_button;
	Button button_this_is_a_long_button1;
	Button button_back_to_index;
	Button button_this_is_a_long_button2;
	Button button_this_is_a_long_button3;
	Button button_this_is_a_long_button4;
	Button button_this_is_a_long_button5;

	public ChalkMenuScreen(ChalkMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base init centres the panel from these values: a 480 px wide window gives leftPos
		// (480 - 314) / 2 = 83.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/chalk_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The dimmed backdrop is drawn first, then the panel, buttons and labels, then the tooltip
		// so it lands on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// This restores the default tint and turns on alpha blending for the page texture, and the
		// end of the method turns blending off again.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// closeContainer also tells the server, and returning true stops the base handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The coordinates are relative to the panel's corner. The lines sit 18 px apart, from y 39
		// to 75, below the title at y 12.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.chalk_menu.label_this_is_the_page_title"), 120, 12, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.chalk_menu.label_the_preferred_mount_of_the_witch"), 21, 39, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.chalk_menu.label_after_a_circle_is_drawn_the_cre"), 21, 57, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.chalk_menu.label_throws_in_an_item_to_trigger_the"), 21, 75, -12829636, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which every button
		// offset below depends on.
		super.init();
		// Button indices do not follow screen order. Index 0 is the right column at y 138, 1 the
		// left at 138, 2 the centred bottom button, 3 and 4 the left and right at 111, and 5 and 6
		// the left and right at 165. Moving a button keeps its index unless the number passed to
		// the message is changed.
		button_this_is_a_long_button = Button.builder(Component.translatable("gui.witchworks.chalk_menu.button_this_is_a_long_button"), e -> {
			// The server copy of the message and the local handleButtonAction call get the
			// identical index and coordinates, so both sides act on the same button and block.
			PacketDistributor.SERVER.noArg().send(new ChalkMenuButtonMessage(0, x, y, z));
			ChalkMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 138, 134, 20).build();
		// The key matches the field name, so other code can find this button in the shared map.
		guistate.put("button:button_this_is_a_long_button", button_this_is_a_long_button);
		this.addRenderableWidget(button_this_is_a_long_button);
		button_this_is_a_long_button1 = Button.builder(Component.translatable("gui.witchworks.chalk_menu.button_this_is_a_long_button1"), e -> {
			PacketDistributor.SERVER.noArg().send(new ChalkMenuButtonMessage(1, x, y, z));
			ChalkMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 138, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button1", button_this_is_a_long_button1);
		this.addRenderableWidget(button_this_is_a_long_button1);
		// This button is centred: 111 + 92 / 2 = 157, which is half of the 314 px width.
		button_back_to_index = Button.builder(Component.translatable("gui.witchworks.chalk_menu.button_back_to_index"), e -> {
			PacketDistributor.SERVER.noArg().send(new ChalkMenuButtonMessage(2, x, y, z));
			ChalkMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 111, this.topPos + 201, 92, 20).build();
		guistate.put("button:button_back_to_index", button_back_to_index);
		this.addRenderableWidget(button_back_to_index);
		// Both columns are 134 px wide, so the left one spans x 12 to 146 and the right one x 165
		// to 299.
		button_this_is_a_long_button2 = Button.builder(Component.translatable("gui.witchworks.chalk_menu.button_this_is_a_long_button2"), e -> {
			PacketDistributor.SERVER.noArg().send(new ChalkMenuButtonMessage(3, x, y, z));
			ChalkMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 111, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button2", button_this_is_a_long_button2);
		this.addRenderableWidget(button_this_is_a_long_button2);
		button_this_is_a_long_button3 = Button.builder(Component.translatable("gui.witchworks.chalk_menu.button_this_is_a_long_button3"), e -> {
			PacketDistributor.SERVER.noArg().send(new ChalkMenuButtonMessage(4, x, y, z));
			ChalkMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 111, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button3", button_this_is_a_long_button3);
		this.addRenderableWidget(button_this_is_a_long_button3);
		button_this_is_a_long_button4 = Button.builder(Component.translatable("gui.witchworks.chalk_menu.button_this_is_a_long_button4"), e -> {
			PacketDistributor.SERVER.noArg().send(new ChalkMenuButtonMessage(5, x, y, z));
			ChalkMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 165, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button4", button_this_is_a_long_button4);
		this.addRenderableWidget(button_this_is_a_long_button4);
		button_this_is_a_long_button5 = Button.builder(Component.translatable("gui.witchworks.chalk_menu.button_this_is_a_long_button5"), e -> {
			PacketDistributor.SERVER.noArg().send(new ChalkMenuButtonMessage(6, x, y, z));
			ChalkMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 165, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button5", button_this_is_a_long_button5);
		this.addRenderableWidget(button_this_is_a_long_button5);
	}
}
