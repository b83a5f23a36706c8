/*
 * Draws a 314 by 230 panel with two fixed labels and thirteen buttons over the WandMenuMenu
 * container, and turns each click into a numbered button action. The constructor copies the menu's
 * world, position and player, and sets the panel size before the base init centres the panel. init
 * builds every button, stores it in the guistate map shared with the menu and registers it as a
 * widget. Each click sends a WandMenuButtonMessage with the button's id and the copied x, y, z to
 * the server, then passes the same id to WandMenuButtonMessage.handleButtonAction on this side
 * with the copied player.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.WandMenuButtonMessage;
import net.ixdevo.witchworks.world.inventory.WandMenuMenu;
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

public class WandMenuScreen extends AbstractContainerScreen<WandMenuMenu> {
	/**
	 * Refers to the same static map object as WandMenuMenu.guistate, so buttons stored here can be
	 * read through the menu class under keys of the form "button:" plus the field name; each later
	 * init overwrites those keys with new Button objects.
	 */
	private final static HashMap<String, Object> guistate = WandMenuMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once; every button message carries these three values unchanged.
	 */
	private final int x, y, z;
	/**
	 * The player passed to handleButtonAction on the client side of each click.
	 */
	private final Player entity;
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


	public WandMenuScreen(WandMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes must be set before init runs, because the base class centres the panel from
		// them; on a 427-pixel-wide window leftPos becomes (427 - 314) / 2 = 56.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/wand_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The tooltip is drawn last so it appears over the panel, widgets and labels that
		// super.render has already drawn.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets any tint left by earlier drawing so the texture keeps its own colours; blending
		// is on only within this method so transparent texture pixels show what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region and the texture size both equal imageWidth by imageHeight, so the
		// whole image is drawn once at one texel per pixel.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes through the player so the open menu closes along with the screen, and
		// returns true so no other handler sees the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

		// Label positions are relative to the panel's top-left corner, because the base class
		// offsets renderLabels by leftPos and topPos; the int is the text colour and false turns
		// off the shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.wand_menu.label_this_is_the_page_title"), 120, 12, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.wand_menu.label_the_preferred_mount_of_the_witch"), 120, 30, -12829636, false);

	}

	@Override
	public void init() {
		// Runs first so leftPos and topPos are set from the current screen size before any button
		// bounds use them; init runs again on resize, rebuilding all thirteen buttons.
		super.init();

		button_this_is_a_long_button = Button.builder(Component.translatable("gui.witchworks.wand_menu.button_this_is_a_long_button"), e -> {
			// The message is sent before the local call, and both use the same id; ids 0 to 12
			// follow creation order, not screen position.
			PacketDistributor.SERVER.noArg().send(new WandMenuButtonMessage(0, x, y, z));
			WandMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 48, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button", button_this_is_a_long_button);
		this.addRenderableWidget(button_this_is_a_long_button);

		button_this_is_a_long_button1 = Button.builder(Component.translatable("gui.witchworks.wand_menu.button_this_is_a_long_button1"), e -> {
			PacketDistributor.SERVER.noArg().send(new WandMenuButtonMessage(1, x, y, z));
			WandMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 48, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button1", button_this_is_a_long_button1);
		this.addRenderableWidget(button_this_is_a_long_button1);

		button_back_to_index = Button.builder(Component.translatable("gui.witchworks.wand_menu.button_back_to_index"), e -> {
			PacketDistributor.SERVER.noArg().send(new WandMenuButtonMessage(2, x, y, z));
			WandMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 111, this.topPos + 201, 92, 20).build();
		guistate.put("button:button_back_to_index", button_back_to_index);
		this.addRenderableWidget(button_back_to_index);

		button_short_button = Button.builder(Component.translatable("gui.witchworks.wand_menu.button_short_button"), e -> {
			PacketDistributor.SERVER.noArg().send(new WandMenuButtonMessage(3, x, y, z));
			WandMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 111, this.topPos + 111, 87, 20).build();
		guistate.put("button:button_short_button", button_short_button);
		this.addRenderableWidget(button_short_button);

		button_short_button1 = Button.builder(Component.translatable("gui.witchworks.wand_menu.button_short_button1"), e -> {
			PacketDistributor.SERVER.noArg().send(new WandMenuButtonMessage(4, x, y, z));
			WandMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 84, 87, 20).build();
		guistate.put("button:button_short_button1", button_short_button1);
		this.addRenderableWidget(button_short_button1);

		button_short_button2 = Button.builder(Component.translatable("gui.witchworks.wand_menu.button_short_button2"), e -> {
			PacketDistributor.SERVER.noArg().send(new WandMenuButtonMessage(5, x, y, z));
			WandMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 111, this.topPos + 84, 87, 20).build();
		guistate.put("button:button_short_button2", button_short_button2);
		this.addRenderableWidget(button_short_button2);

		button_short_button3 = Button.builder(Component.translatable("gui.witchworks.wand_menu.button_short_button3"), e -> {
			PacketDistributor.SERVER.noArg().send(new WandMenuButtonMessage(6, x, y, z));
			WandMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 210, this.topPos + 84, 87, 20).build();
		guistate.put("button:button_short_button3", button_short_button3);
		this.addRenderableWidget(button_short_button3);

		button_short_button4 = Button.builder(Component.translatable("gui.witchworks.wand_menu.button_short_button4"), e -> {
			PacketDistributor.SERVER.noArg().send(new WandMenuButtonMessage(7, x, y, z));
			WandMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 111, 87, 20).build();
		guistate.put("button:button_short_button4", button_short_button4);
		this.addRenderableWidget(button_short_button4);

		button_short_button5 = Button.builder(Component.translatable("gui.witchworks.wand_menu.button_short_button5"), e -> {
			PacketDistributor.SERVER.noArg().send(new WandMenuButtonMessage(8, x, y, z));
			WandMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 210, this.topPos + 111, 87, 20).build();
		guistate.put("button:button_short_button5", button_short_button5);
		this.addRenderableWidget(button_short_button5);

		button_short_button6 = Button.builder(Component.translatable("gui.witchworks.wand_menu.button_short_button6"), e -> {
			PacketDistributor.SERVER.noArg().send(new WandMenuButtonMessage(9, x, y, z));
			WandMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 138, 87, 20).build();
		guistate.put("button:button_short_button6", button_short_button6);
		this.addRenderableWidget(button_short_button6);

		button_short_button7 = Button.builder(Component.translatable("gui.witchworks.wand_menu.button_short_button7"), e -> {
			PacketDistributor.SERVER.noArg().send(new WandMenuButtonMessage(10, x, y, z));
			WandMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 111, this.topPos + 138, 87, 20).build();
		guistate.put("button:button_short_button7", button_short_button7);
		this.addRenderableWidget(button_short_button7);

		button_short_button8 = Button.builder(Component.translatable("gui.witchworks.wand_menu.button_short_button8"), e -> {
			PacketDistributor.SERVER.noArg().send(new WandMenuButtonMessage(11, x, y, z));
			WandMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 210, this.topPos + 138, 87, 20).build();
		guistate.put("button:button_short_button8", button_short_button8);
		this.addRenderableWidget(button_short_button8);

		button_short_button9 = Button.builder(Component.translatable("gui.witchworks.wand_menu.button_short_button9"), e -> {
			PacketDistributor.SERVER.noArg().send(new WandMenuButtonMessage(12, x, y, z));
			WandMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 165, 87, 20).build();
		guistate.put("button:button_short_button9", button_short_button9);
		this.addRenderableWidget(button_short_button9);

	}
}
