/*
 * Draws the client-side main menu: a 314 by 230 textured panel with a star icon, three translated
 * text lines and eight buttons in two columns. The constructor copies the world, position and
 * player from the menu. init creates the buttons after the superclass has centred the panel, and
 * registers each one in the menu's shared static map and as a widget. A click sends the button's
 * index and the stored position to the server, then runs the same handler on the client with the
 * local player. Escape closes the container.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.MainMenuButtonMessage;
import net.ixdevo.witchworks.world.inventory.MainMenuMenu;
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

public class MainMenuScreen extends AbstractContainerScreen<MainMenuMenu> {
	/**
	 * The map is static and comes from the menu class, so all main menu screens share it. Each
	 * init overwrites the eight "button:" entries with the newly built buttons.
	 */
	private static final HashMap<String, Object> guistate = MainMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button;
	Button button_this_is_a_long_button1;
	Button button_this_is_a_long_button2;
	Button button_this_is_a_long_button3;
	Button button_this_is_a_long_button4;
	Button button_this_is_a_long_button5;
	Button button_this_is_a_long_button6;
	Button button_this_is_a_long_button7;

	public MainMenuScreen(MainMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen.init centres the panel using these sizes. In a 480-wide window,
		// for example, leftPos is (480 - 314) / 2 = 83.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/main_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first, then the panel, widgets and labels through super.render, and tooltips
		// last. Swapping these steps would hide the tooltip or the panel.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Passing imageWidth and imageHeight as the texture size draws the entire main_menu image
		// stretched to exactly the panel area.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);

		// The 16-pixel star sits at x 147 to 163, between the two button columns (146 and 165),
		// and at y 84 to 100, above the top row of buttons at 111.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greenstar.png"), this.leftPos + 147,
				this.topPos + 84, 0, 0, 16, 16, 16, 16);

		// Blending was turned on for the textures only, so it is turned off again before the
		// superclass draws anything else.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container through the player, which closes the server-side menu as
		// well as this screen. Returning true stops the key from reaching super.keyPressed.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel, because the superclass shifts the drawing
		// origin to leftPos and topPos first. The title is at (120, 12), and the two body lines
		// are 18 pixels apart at x 66.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.main_menu.label_this_is_the_page_title"),
				120, 12, -12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.main_menu.label_a_series_of_tablets_for_the_educ"), 66, 39,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.main_menu.label_and_edification_of_witches"), 66, 57, -12829636,
				false);
	}

	@Override
	public void init() {
		// Must come first: super.init sets leftPos and topPos, which every button's bounds depend
		// on.
		super.init();
		// The button indices do not follow screen order. Column x=12 holds 1, 0, 4 and 6 at y 111,
		// 138, 165 and 192, and column x=165 holds 7, 2, 3 and 5 at the same rows. The index sent,
		// not the position, decides the action.
		this.button_this_is_a_long_button = Button
				.builder(Component.translatable("gui.witchworks.main_menu.button_this_is_a_long_button"), e -> {
					// The index and the position captured from the menu go to the server. The next
					// line repeats the action on the client with the local player, so both sides
					// handle the click.
					PacketDistributor.SERVER.noArg().send(new MainMenuButtonMessage(0, x, y, z));
					MainMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 138, 134, 20).build();
		// The key is the literal "button:" plus the field name. Anything that looks up a button in
		// guistate must use exactly this string.
		guistate.put("button:button_this_is_a_long_button", this.button_this_is_a_long_button);
		this.addRenderableWidget(this.button_this_is_a_long_button);
		// Button 1 is the top-left button. Rows are 27 pixels apart (111, 138, 165, 192), so the
		// 20-high buttons leave a 7-pixel gap.
		this.button_this_is_a_long_button1 = Button
				.builder(Component.translatable("gui.witchworks.main_menu.button_this_is_a_long_button1"), e -> {
					PacketDistributor.SERVER.noArg().send(new MainMenuButtonMessage(1, x, y, z));
					MainMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 111, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button1", this.button_this_is_a_long_button1);
		this.addRenderableWidget(this.button_this_is_a_long_button1);
		this.button_this_is_a_long_button2 = Button
				.builder(Component.translatable("gui.witchworks.main_menu.button_this_is_a_long_button2"), e -> {
					PacketDistributor.SERVER.noArg().send(new MainMenuButtonMessage(2, x, y, z));
					MainMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 138, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button2", this.button_this_is_a_long_button2);
		this.addRenderableWidget(this.button_this_is_a_long_button2);
		this.button_this_is_a_long_button3 = Button
				.builder(Component.translatable("gui.witchworks.main_menu.button_this_is_a_long_button3"), e -> {
					PacketDistributor.SERVER.noArg().send(new MainMenuButtonMessage(3, x, y, z));
					MainMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 165, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button3", this.button_this_is_a_long_button3);
		this.addRenderableWidget(this.button_this_is_a_long_button3);
		// Index 4 goes in the left column's third row, below index 0.
		this.button_this_is_a_long_button4 = Button
				.builder(Component.translatable("gui.witchworks.main_menu.button_this_is_a_long_button4"), e -> {
					PacketDistributor.SERVER.noArg().send(new MainMenuButtonMessage(4, x, y, z));
					MainMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 165, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button4", this.button_this_is_a_long_button4);
		this.addRenderableWidget(this.button_this_is_a_long_button4);
		this.button_this_is_a_long_button5 = Button
				.builder(Component.translatable("gui.witchworks.main_menu.button_this_is_a_long_button5"), e -> {
					PacketDistributor.SERVER.noArg().send(new MainMenuButtonMessage(5, x, y, z));
					MainMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 192, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button5", this.button_this_is_a_long_button5);
		this.addRenderableWidget(this.button_this_is_a_long_button5);
		this.button_this_is_a_long_button6 = Button
				.builder(Component.translatable("gui.witchworks.main_menu.button_this_is_a_long_button6"), e -> {
					PacketDistributor.SERVER.noArg().send(new MainMenuButtonMessage(6, x, y, z));
					MainMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 192, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button6", this.button_this_is_a_long_button6);
		this.addRenderableWidget(this.button_this_is_a_long_button6);
		// Index 7 is built last but takes the top-right slot at (165, 111), beside button 1.
		this.button_this_is_a_long_button7 = Button
				.builder(Component.translatable("gui.witchworks.main_menu.button_this_is_a_long_button7"), e -> {
					PacketDistributor.SERVER.noArg().send(new MainMenuButtonMessage(7, x, y, z));
					MainMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 111, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button7", this.button_this_is_a_long_button7);
		this.addRenderableWidget(this.button_this_is_a_long_button7);
	}
}
