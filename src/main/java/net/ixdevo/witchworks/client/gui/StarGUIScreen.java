/*
 * Client-side screen for the Star GUI: draws a 176×166 background with a green star icon and two
 * labels, and offers six buttons in two columns. World, position and player come from the
 * StarGUIMenu the screen is opened with. A click sends a StarGUIButtonMessage with that button's
 * id and the position to the server, and also calls handleButtonAction on the client with the same
 * values. The ids run 0 to 5 in creation order and are independent of the numbers in the button
 * names and translation keys. Each button is also stored in the menu's static guistate map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.StarGUIButtonMessage;
import net.ixdevo.witchworks.world.inventory.StarGUIMenu;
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

public class StarGUIScreen extends AbstractContainerScreen<StarGUIMenu> {
	/**
	 * The menu class's own static map, shared by every instance of this screen and reachable
	 * through StarGUIMenu.
	 */
	private static final HashMap<String, Object> guistate = StarGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * The number in each field name does not match the id its button sends; see init for the
	 * mapping.
	 */
	Button button_level_0;
	Button button_level_1;
	Button button_level_4;
	Button button_level_10;
	Button button_level_20;
	Button button_level_30;

	public StarGUIScreen(StarGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centers the panel from these values, for example leftPos = (854
		// - 176) / 2 = 339.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/star_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and enables blending so the star's transparent pixels
		// show the background; blending is disabled after both blits.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The 16×16 star covers 78..94 horizontally and 34..50 vertically, between the title label
		// at y 16 and the second label at y 61.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greenstar.png"), this.leftPos + 78, this.topPos + 34, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes via the player's closeContainer and returns true; other keys use the
		// default handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's corner because the container screen translates
		// the origin to leftPos and topPos before drawing labels.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.star_gui.label_quintessential_gem"), 42, 16, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.star_gui.label_select_target_level"), 33, 61, -12829636, false);
	}

	@Override
	public void init() {
		// super.init has to run first since it computes the leftPos and topPos used by every
		// button's bounds.
		super.init();
		button_level_0 = Button.builder(Component.translatable("gui.witchworks.star_gui.button_level_0"), e -> {
			// Sends id 0 to the server and runs the same action locally, both with the position
			// copied from the menu.
			PacketDistributor.SERVER.noArg().send(new StarGUIButtonMessage(0, x, y, z));
			StarGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 79, 61, 20).build();
		guistate.put("button:button_level_0", button_level_0);
		this.addRenderableWidget(button_level_0);
		button_level_1 = Button.builder(Component.translatable("gui.witchworks.star_gui.button_level_1"), e -> {
			PacketDistributor.SERVER.noArg().send(new StarGUIButtonMessage(1, x, y, z));
			StarGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 106, 61, 20).build();
		guistate.put("button:button_level_1", button_level_1);
		this.addRenderableWidget(button_level_1);
		// Sends id 2 even though the name says level 4; ids follow creation order: 0, 1, 2 in the
		// left column, then 3, 4, 5 in the right.
		button_level_4 = Button.builder(Component.translatable("gui.witchworks.star_gui.button_level_4"), e -> {
			PacketDistributor.SERVER.noArg().send(new StarGUIButtonMessage(2, x, y, z));
			StarGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 133, 61, 20).build();
		guistate.put("button:button_level_4", button_level_4);
		this.addRenderableWidget(button_level_4);
		// The right column starts at x 96 and is 66 wide, ending at 162, while the left column
		// spans 15..76.
		button_level_10 = Button.builder(Component.translatable("gui.witchworks.star_gui.button_level_10"), e -> {
			PacketDistributor.SERVER.noArg().send(new StarGUIButtonMessage(3, x, y, z));
			StarGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 96, this.topPos + 79, 66, 20).build();
		guistate.put("button:button_level_10", button_level_10);
		this.addRenderableWidget(button_level_10);
		button_level_20 = Button.builder(Component.translatable("gui.witchworks.star_gui.button_level_20"), e -> {
			PacketDistributor.SERVER.noArg().send(new StarGUIButtonMessage(4, x, y, z));
			StarGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 96, this.topPos + 106, 66, 20).build();
		guistate.put("button:button_level_20", button_level_20);
		this.addRenderableWidget(button_level_20);
		button_level_30 = Button.builder(Component.translatable("gui.witchworks.star_gui.button_level_30"), e -> {
			// The last button, named for level 30, sends id 5.
			PacketDistributor.SERVER.noArg().send(new StarGUIButtonMessage(5, x, y, z));
			StarGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 96, this.topPos + 133, 66, 20).build();
		// Keys are "button:" plus the field name; reopening the screen overwrites them with the
		// newly built buttons.
		guistate.put("button:button_level_30", button_level_30);
		this.addRenderableWidget(button_level_30);
	}
}
