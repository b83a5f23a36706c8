/*
 * Draws a 314 by 230 pixel broom menu page made of one background texture, two translated labels
 * and thirteen buttons. Each click sends a BroomMenuButtonMessage to the server carrying that
 * button's index, from 0 to 12, and the menu's coordinates, then calls that message class's
 * handleButtonAction locally with the same values. The constructor takes the position and player
 * from the menu. Init runs after the base class has centred the panel, builds the buttons, and
 * records each one in a static map shared with BroomMenuMenu under a "button:" key.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.BroomMenuButtonMessage;
import net.ixdevo.witchworks.world.inventory.BroomMenuMenu;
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

public class BroomMenuScreen extends AbstractContainerScreen<BroomMenuMenu> {
	/**
	 * Entries written here by init belong to the menu's static map, so they remain after this
	 * screen instance is gone.
	 */
	private final static HashMap<String, Object> guistate = BroomMenuMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu; in the shown code they are read only when building the button
	 * messages.
	 */
	private final int x, y, z;
	private final Player entity;

	public BroomMenuScreen(BroomMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set before init so the base class can centre the panel; for example, with
		// a 400-high window topPos = (400 - 230) / 2 = 85.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/broom_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first and widgets next; the tooltip is drawn last so it appears on
		// top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables alpha blending for the background texture;
		// blending is disabled again right after the single draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// With both the drawn size and the assumed file size at 314 by 230, the texture is drawn
		// once at 1:1, and nothing else is drawn here.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player also tells the server, and returning true consumes the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel. The title starts at x 120 and the second label at
		// x 75; both use the same colour value and no drop shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_menu.label_this_is_the_page_title"), 120, 12,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.broom_menu.label_the_preferred_mount_of_the_witch"), 75, 30,
				-12829636, false);
	}

	@Override
	public void init() {
		// This must come first, because the button bounds below are offsets from the leftPos and
		// topPos it sets.
		super.init();
		// Index 0 is the right-hand long button at +165, and index 1 is the left one at +12, so
		// the indices do not follow left-to-right order. Only the index travels with the message,
		// so a button's position says nothing about its number.
		button_this_is_a_long_button = Button
				.builder(Component.translatable("gui.witchworks.broom_menu.button_this_is_a_long_button"), e -> {
					PacketDistributor.SERVER.noArg().send(new BroomMenuButtonMessage(0, x, y, z));
					BroomMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 48, 134, 20).build();
		// When init runs again, put replaces the old button under this key, so the map holds one
		// entry per button.
		guistate.put("button:button_this_is_a_long_button", button_this_is_a_long_button);
		this.addRenderableWidget(button_this_is_a_long_button);
		button_this_is_a_long_button1 = Button
				.builder(Component.translatable("gui.witchworks.broom_menu.button_this_is_a_long_button1"), e -> {
					PacketDistributor.SERVER.noArg().send(new BroomMenuButtonMessage(1, x, y, z));
					BroomMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 48, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button1", button_this_is_a_long_button1);
		this.addRenderableWidget(button_this_is_a_long_button1);
		// Index 2 is 92 wide and spans +111 to +203 on row +201, the lowest row.
		button_back_to_index = Button.builder(Component.translatable("gui.witchworks.broom_menu.button_back_to_index"), e -> {
			PacketDistributor.SERVER.noArg().send(new BroomMenuButtonMessage(2, x, y, z));
			BroomMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 111, this.topPos + 201, 92, 20).build();
		guistate.put("button:button_back_to_index", button_back_to_index);
		this.addRenderableWidget(button_back_to_index);
		// The ten short buttons are 87 by 20, arranged in columns +12, +111 and +210 (a 99-pixel
		// pitch) and rows +84, +111, +138 and +165. Their indices 3 to 12 do not follow grid
		// order: this button, index 3, is in the middle of row +111.
		button_short_button = Button.builder(Component.translatable("gui.witchworks.broom_menu.button_short_button"), e -> {
			PacketDistributor.SERVER.noArg().send(new BroomMenuButtonMessage(3, x, y, z));
			BroomMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 111, this.topPos + 111, 87, 20).build();
		guistate.put("button:button_short_button", button_short_button);
		this.addRenderableWidget(button_short_button);
		// Index 4 opens row +84 in the left column, followed by 5 in the middle and 6 on the
		// right.
		button_short_button1 = Button.builder(Component.translatable("gui.witchworks.broom_menu.button_short_button1"), e -> {
			PacketDistributor.SERVER.noArg().send(new BroomMenuButtonMessage(4, x, y, z));
			BroomMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 84, 87, 20).build();
		guistate.put("button:button_short_button1", button_short_button1);
		this.addRenderableWidget(button_short_button1);
		button_short_button2 = Button.builder(Component.translatable("gui.witchworks.broom_menu.button_short_button2"), e -> {
			PacketDistributor.SERVER.noArg().send(new BroomMenuButtonMessage(5, x, y, z));
			BroomMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 111, this.topPos + 84, 87, 20).build();
		guistate.put("button:button_short_button2", button_short_button2);
		this.addRenderableWidget(button_short_button2);
		button_short_button3 = Button.builder(Component.translatable("gui.witchworks.broom_menu.button_short_button3"), e -> {
			PacketDistributor.SERVER.noArg().send(new BroomMenuButtonMessage(6, x, y, z));
			BroomMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 210, this.topPos + 84, 87, 20).build();
		guistate.put("button:button_short_button3", button_short_button3);
		this.addRenderableWidget(button_short_button3);
		// Index 7 sits to the left of index 3 on row +111, and index 8 to its right.
		button_short_button4 = Button.builder(Component.translatable("gui.witchworks.broom_menu.button_short_button4"), e -> {
			PacketDistributor.SERVER.noArg().send(new BroomMenuButtonMessage(7, x, y, z));
			BroomMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 111, 87, 20).build();
		guistate.put("button:button_short_button4", button_short_button4);
		this.addRenderableWidget(button_short_button4);
		button_short_button5 = Button.builder(Component.translatable("gui.witchworks.broom_menu.button_short_button5"), e -> {
			PacketDistributor.SERVER.noArg().send(new BroomMenuButtonMessage(8, x, y, z));
			BroomMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 210, this.topPos + 111, 87, 20).build();
		guistate.put("button:button_short_button5", button_short_button5);
		this.addRenderableWidget(button_short_button5);
		button_short_button6 = Button.builder(Component.translatable("gui.witchworks.broom_menu.button_short_button6"), e -> {
			PacketDistributor.SERVER.noArg().send(new BroomMenuButtonMessage(9, x, y, z));
			BroomMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 138, 87, 20).build();
		guistate.put("button:button_short_button6", button_short_button6);
		this.addRenderableWidget(button_short_button6);
		// Row +138 runs in order: index 9 left, 10 middle, 11 right.
		button_short_button7 = Button.builder(Component.translatable("gui.witchworks.broom_menu.button_short_button7"), e -> {
			PacketDistributor.SERVER.noArg().send(new BroomMenuButtonMessage(10, x, y, z));
			BroomMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 111, this.topPos + 138, 87, 20).build();
		guistate.put("button:button_short_button7", button_short_button7);
		this.addRenderableWidget(button_short_button7);
		button_short_button8 = Button.builder(Component.translatable("gui.witchworks.broom_menu.button_short_button8"), e -> {
			PacketDistributor.SERVER.noArg().send(new BroomMenuButtonMessage(11, x, y, z));
			BroomMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 210, this.topPos + 138, 87, 20).build();
		guistate.put("button:button_short_button8", button_short_button8);
		this.addRenderableWidget(button_short_button8);
		// Index 12 is alone on row +165 in the left column, and that row's other two columns are
		// empty.
		button_short_button9 = Button.builder(Component.translatable("gui.witchworks.broom_menu.button_short_button9"), e -> {
			PacketDistributor.SERVER.noArg().send(new BroomMenuButtonMessage(12, x, y, z));
			BroomMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 165, 87, 20).build();
		guistate.put("button:button_short_button9", button_short_button9);
		this.addRenderableWidget(button_short_button9);
	}

	/**
	 * These are null until init runs, and each later init replaces them along with their map
	 * entries.
	 */
	Button button_this_is_a_long_button;
	Button button_this_is_a_long_button1;
	Button button_back_to_index;
	Button button_short_button;
	Button button_short_button1;
	Button button_short_button2;
	Button button_short_button3;
	Button button_short_button4;
	Button button_short_button5;
	Button button_short_button6;
	Button button_short_button7;
	Button button_short_button8;
	Button button_short_button9;
}
