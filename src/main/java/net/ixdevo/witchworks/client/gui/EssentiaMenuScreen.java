/*
 * Shows a fixed 314 by 230 panel for an EssentiaMenuMenu container. The constructor copies the x,
 * y, z values and the player from the menu, and init builds eleven buttons. The render methods
 * draw one background texture and two translated labels. Every button press sends an
 * EssentiaMenuButtonMessage carrying the button's numeric index and the x, y, z to the server, and
 * also calls that message class's handleButtonAction directly on the client with the local player,
 * so the action runs on both sides. Each built button is also stored under a "button:" key in the
 * guistate map shared with the menu class.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.EssentiaMenuButtonMessage;
import net.ixdevo.witchworks.world.inventory.EssentiaMenuMenu;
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

public class EssentiaMenuScreen extends AbstractContainerScreen<EssentiaMenuMenu> {
	/**
	 * This is the same map object as EssentiaMenuMenu.guistate, not a copy, and it is static, so
	 * each init overwrites the entries under the same keys with the newest buttons.
	 */
	private final static HashMap<String, Object> guistate = EssentiaMenuMenu.guistate;
	private final Level world;
	/**
	 * These are copied once from the container, and every button lambda captures them, so a press
	 * always reports the coordinates the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;

	public EssentiaMenuScreen(EssentiaMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres the panel from this size in init, e.g. leftPos = (427 -
		// 314) / 2 = 56 on a 427-wide screen, so it must be set here before init runs.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/essentia_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The tooltip is drawn after super.render so it appears over the panel, the widgets and
		// the labels.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Passing imageWidth and imageHeight as both the region and the texture size samples the
		// file as if it were 314 by 230, so the whole image fills the panel once.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Blend is turned off again so the state enabled above does not carry into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// The container closes through the player rather than just this screen, and returning true
		// stops super handling the key again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner, because AbstractContainerScreen
		// translates to leftPos and topPos before calling renderLabels; the int is the packed ARGB
		// text colour and false turns off the drop shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essentia_menu.label_this_is_the_page_title"), 120, 12, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essentia_menu.label_the_preferred_mount_of_the_witch"), 39, 30, -12829636, false);
	}

	/**
	 * These fields are assigned in init and replaced on every call, so they always hold the
	 * widgets of the latest layout.
	 */
	Button button_this_is_a_long_button;
	Button button_this_is_a_long_button1;
	Button button_back_to_index;
	Button button_this_is_a_long_button2;
	Button button_this_is_a_long_button3;
	Button button_this_is_a_long_button4;
	Button button_this_is_a_long_button5;
	Button button_this_is_a_long_button6;
	Button button_this_is_a_long_button7;
	Button button_this_is_a_long_button8;
	Button button_this_is_a_long_button9;

	@Override
	public void init() {
		// super.init computes leftPos and topPos first, and every bounds call below depends on
		// them; init runs again when the window is resized, which rebuilds all buttons at the new
		// position.
		super.init();

		// The index passed to the message, not the field name or the position, selects the action:
		// index 0 is this top-right button and index 1 is the top-left one. Sending the packet and
		// also calling handleButtonAction means the handler runs here with the client player and
		// again on the server when the packet arrives.
		button_this_is_a_long_button = Button.builder(Component.translatable("gui.witchworks.essentia_menu.button_this_is_a_long_button"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssentiaMenuButtonMessage(0, x, y, z));
			EssentiaMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 57, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button", button_this_is_a_long_button);
		this.addRenderableWidget(button_this_is_a_long_button);

		button_this_is_a_long_button1 = Button.builder(Component.translatable("gui.witchworks.essentia_menu.button_this_is_a_long_button1"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssentiaMenuButtonMessage(1, x, y, z));
			EssentiaMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 57, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button1", button_this_is_a_long_button1);
		this.addRenderableWidget(button_this_is_a_long_button1);

		button_back_to_index = Button.builder(Component.translatable("gui.witchworks.essentia_menu.button_back_to_index"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssentiaMenuButtonMessage(2, x, y, z));
			EssentiaMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 111, this.topPos + 201, 92, 20).build();
		guistate.put("button:button_back_to_index", button_back_to_index);
		this.addRenderableWidget(button_back_to_index);

		button_this_is_a_long_button2 = Button.builder(Component.translatable("gui.witchworks.essentia_menu.button_this_is_a_long_button2"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssentiaMenuButtonMessage(3, x, y, z));
			EssentiaMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 84, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button2", button_this_is_a_long_button2);
		this.addRenderableWidget(button_this_is_a_long_button2);

		button_this_is_a_long_button3 = Button.builder(Component.translatable("gui.witchworks.essentia_menu.button_this_is_a_long_button3"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssentiaMenuButtonMessage(4, x, y, z));
			EssentiaMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 84, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button3", button_this_is_a_long_button3);
		this.addRenderableWidget(button_this_is_a_long_button3);

		// Indices follow creation order, not layout: index 5 takes the bottom-left slot at y 165,
		// while index 9 sits on the left at y 111.
		button_this_is_a_long_button4 = Button.builder(Component.translatable("gui.witchworks.essentia_menu.button_this_is_a_long_button4"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssentiaMenuButtonMessage(5, x, y, z));
			EssentiaMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 165, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button4", button_this_is_a_long_button4);
		this.addRenderableWidget(button_this_is_a_long_button4);

		button_this_is_a_long_button5 = Button.builder(Component.translatable("gui.witchworks.essentia_menu.button_this_is_a_long_button5"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssentiaMenuButtonMessage(6, x, y, z));
			EssentiaMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 111, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button5", button_this_is_a_long_button5);
		this.addRenderableWidget(button_this_is_a_long_button5);

		button_this_is_a_long_button6 = Button.builder(Component.translatable("gui.witchworks.essentia_menu.button_this_is_a_long_button6"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssentiaMenuButtonMessage(7, x, y, z));
			EssentiaMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 138, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button6", button_this_is_a_long_button6);
		this.addRenderableWidget(button_this_is_a_long_button6);

		button_this_is_a_long_button7 = Button.builder(Component.translatable("gui.witchworks.essentia_menu.button_this_is_a_long_button7"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssentiaMenuButtonMessage(8, x, y, z));
			EssentiaMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 138, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button7", button_this_is_a_long_button7);
		this.addRenderableWidget(button_this_is_a_long_button7);

		button_this_is_a_long_button8 = Button.builder(Component.translatable("gui.witchworks.essentia_menu.button_this_is_a_long_button8"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssentiaMenuButtonMessage(9, x, y, z));
			EssentiaMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 111, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button8", button_this_is_a_long_button8);
		this.addRenderableWidget(button_this_is_a_long_button8);

		// Index 10 is the last one, in the bottom-right slot, pairing with index 5 on the y 165
		// row.
		button_this_is_a_long_button9 = Button.builder(Component.translatable("gui.witchworks.essentia_menu.button_this_is_a_long_button9"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssentiaMenuButtonMessage(10, x, y, z));
			EssentiaMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 165, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button9", button_this_is_a_long_button9);
		this.addRenderableWidget(button_this_is_a_long_button9);
	}
}
