/*
 * A client screen for a 314x230 panel. The constructor copies the block position and player from
 * the PlantMenuMenu container. init lays out nine buttons and stores each one in the menu's shared
 * guistate map. Rendering draws the background texture, three translated labels, the widgets and
 * tooltips. Each button press first sends a PlantMenuButtonMessage with the button id and x, y, z
 * to the server, then calls PlantMenuButtonMessage.handleButtonAction with the same values on the
 * client.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.PlantMenuButtonMessage;
import net.ixdevo.witchworks.world.inventory.PlantMenuMenu;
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

public class PlantMenuScreen extends AbstractContainerScreen<PlantMenuMenu> {

	/**
	 * This is the same map object as PlantMenuMenu.guistate, so buttons put here can be reached
	 * through the menu class under "button:" plus the field name. Because it is static, every
	 * screen of this class shares it.
	 */
	private final static HashMap<String, Object> guistate = PlantMenuMenu.guistate;
	private final Level world;
	/**
	 * The block position taken from the container; every button message carries these three values
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button;
	Button button_this_is_a_long_button1;
	Button button_back_to_index;
	Button button_this_is_a_long_button2;
	Button button_this_is_a_long_button3;
	Button button_this_is_a_long_button4;
	Button button_this_is_a_long_button5;
	Button button_this_is_a_long_button6;
	Button button_this_is_a_long_button7;

	public PlantMenuScreen(PlantMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen.init centres the panel from these sizes, so they must be set
		// before init runs. For example, a 480-wide scaled window gives leftPos = (480 - 314) / 2
		// = 83.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/plant_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: the dimmed background goes first, then super.render draws the panel
		// via renderBg, the widgets and renderLabels, and tooltips come last so they sit on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any leftover tint and turns on blending so the texture's transparent pixels show
		// what lies behind it. Blending is switched off again after the blit so later drawing is
		// unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region and the texture size are both imageWidth x imageHeight, so the whole
		// image is drawn 1:1 at the panel's top-left corner.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container through the player rather than only closing the screen, and
		// returning true keeps the key from reaching super. Any other key gets the default
		// handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel's top-left corner. Every label uses the same colour
		// int and passes false for no drop shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.plant_menu.label_this_is_the_page_title"), 120, 12, -12829636,
				false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.plant_menu.label_the_preferred_mount_of_the_witch"), 21,
				39, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.plant_menu.label_planty_plant"), 21, 57, -12829636, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which every bounds
		// call below builds on. init runs again whenever the screen is rebuilt, and each run's put
		// calls replace the earlier guistate entries.
		super.init();
		// The grid has two 134-wide columns at x 12 and x 165 (165 + 134 = 299, inside 314), with
		// rows 27 apart at y 84, 111, 138 and 165. The ids don't follow reading order: the rows
		// read 8/7, 6/0, 3/1 and 4/5.
		button_this_is_a_long_button = Button
				.builder(Component.translatable("gui.witchworks.plant_menu.button_this_is_a_long_button"), e -> {
					PacketDistributor.SERVER.noArg().send(new PlantMenuButtonMessage(0, x, y, z));
					PlantMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 111, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button", button_this_is_a_long_button);
		this.addRenderableWidget(button_this_is_a_long_button);
		button_this_is_a_long_button1 = Button
				.builder(Component.translatable("gui.witchworks.plant_menu.button_this_is_a_long_button1"), e -> {
					PacketDistributor.SERVER.noArg().send(new PlantMenuButtonMessage(1, x, y, z));
					PlantMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 138, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button1", button_this_is_a_long_button1);
		this.addRenderableWidget(button_this_is_a_long_button1);
		// Id 2 is 92 wide at x 111, which centres it: 111 + 92 / 2 = 157, half of 314. It sits at
		// y 201, below the grid.
		button_back_to_index = Button
				.builder(Component.translatable("gui.witchworks.plant_menu.button_back_to_index"), e -> {
					PacketDistributor.SERVER.noArg().send(new PlantMenuButtonMessage(2, x, y, z));
					PlantMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}).bounds(this.leftPos + 111, this.topPos + 201, 92, 20).build();
		guistate.put("button:button_back_to_index", button_back_to_index);
		this.addRenderableWidget(button_back_to_index);
		button_this_is_a_long_button2 = Button
				.builder(Component.translatable("gui.witchworks.plant_menu.button_this_is_a_long_button2"), e -> {
					PacketDistributor.SERVER.noArg().send(new PlantMenuButtonMessage(3, x, y, z));
					PlantMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 138, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button2", button_this_is_a_long_button2);
		this.addRenderableWidget(button_this_is_a_long_button2);
		button_this_is_a_long_button3 = Button
				.builder(Component.translatable("gui.witchworks.plant_menu.button_this_is_a_long_button3"), e -> {
					PacketDistributor.SERVER.noArg().send(new PlantMenuButtonMessage(4, x, y, z));
					PlantMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 165, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button3", button_this_is_a_long_button3);
		this.addRenderableWidget(button_this_is_a_long_button3);
		button_this_is_a_long_button4 = Button
				.builder(Component.translatable("gui.witchworks.plant_menu.button_this_is_a_long_button4"), e -> {
					PacketDistributor.SERVER.noArg().send(new PlantMenuButtonMessage(5, x, y, z));
					PlantMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 165, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button4", button_this_is_a_long_button4);
		this.addRenderableWidget(button_this_is_a_long_button4);
		button_this_is_a_long_button5 = Button
				.builder(Component.translatable("gui.witchworks.plant_menu.button_this_is_a_long_button5"), e -> {
					PacketDistributor.SERVER.noArg().send(new PlantMenuButtonMessage(6, x, y, z));
					PlantMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 111, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button5", button_this_is_a_long_button5);
		this.addRenderableWidget(button_this_is_a_long_button5);
		button_this_is_a_long_button6 = Button
				.builder(Component.translatable("gui.witchworks.plant_menu.button_this_is_a_long_button6"), e -> {
					PacketDistributor.SERVER.noArg().send(new PlantMenuButtonMessage(7, x, y, z));
					PlantMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 84, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button6", button_this_is_a_long_button6);
		this.addRenderableWidget(button_this_is_a_long_button6);
		button_this_is_a_long_button7 = Button
				.builder(Component.translatable("gui.witchworks.plant_menu.button_this_is_a_long_button7"), e -> {
					PacketDistributor.SERVER.noArg().send(new PlantMenuButtonMessage(8, x, y, z));
					PlantMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 84, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button7", button_this_is_a_long_button7);
		this.addRenderableWidget(button_this_is_a_long_button7);
	}
}
