/*
 * Client screen for a 314 by 230 index page made of one background texture, three translated text
 * lines and nine buttons. The constructor copies the menu's world, position and player and fixes
 * the panel size. super.init() then positions the panel, and init() builds every button from
 * leftPos and topPos. Each button sends its own index, 0 to 8, with the stored position to the
 * server and runs the same handler locally with the player. What each index does is therefore
 * decided by the handler, not here. Each built button is also stored in the menu's static guistate
 * map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.RuinsMenuButtonMessage;
import net.ixdevo.witchworks.world.inventory.RuinsMenuMenu;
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

public class RuinsMenuScreen extends AbstractContainerScreen<RuinsMenuMenu> {

	/**
	 * Static map taken from the menu class and shared by all instances of this screen. Keys put
	 * here replace earlier entries with the same name.
	 */
	private final static HashMap<String, Object> guistate = RuinsMenuMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and sent with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * These fields hold the widgets built in init() and are reassigned each time init() runs.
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

	public RuinsMenuScreen(RuinsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed before init() so the inherited layout can centre the panel. On a 400-wide screen,
		// leftPos = (400 - 314) / 2 = 43.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/ruins_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: backdrop, then the inherited pass (renderBg, widgets, renderLabels), then
		// tooltips on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Clears any leftover tint and enables alpha blending for the texture, then turns blending
		// off afterwards so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the full texture at its own size: the region starts at 0,0 and is imageWidth by
		// imageHeight, in a texture declared to be exactly that size.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes through the player and is consumed here rather than passed on.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The title sits at x 111, farther right than the body lines at x 21. All these positions
		// are relative to the panel corner, while the button bounds in init() add leftPos and
		// topPos themselves.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.ruins_menu.label_this_is_the_page_title"), 111, 12, -12829636, false);
		// The body lines at y 39 and 57 are 18 px apart and stay above the first button row at y
		// 84.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.ruins_menu.label_the_preferred_mount_of_the_witch"), 21, 39, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.ruins_menu.label_after_a_circle_is_drawn_the_cre"), 21, 57, -12829636, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are computed inside super.init(), so it must run before any bounds
		// below are worked out.
		super.init();
		// Indices do not follow screen order. From top to bottom, the rows at y 84, 111, 138 and
		// 165 hold indices 3 and 4, then 1 and 0, then 5 and 6, then 7 and 8 (left, right). Index
		// 2 is the back button at the bottom. Changing an index changes which action the handler
		// runs.
		button_this_is_a_long_button = Button.builder(Component.translatable("gui.witchworks.ruins_menu.button_this_is_a_long_button"), e -> {
			// The message tells the server which button was pressed and where. The direct call
			// then runs the same action on the client with the local player.
			PacketDistributor.SERVER.noArg().send(new RuinsMenuButtonMessage(0, x, y, z));
			RuinsMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 111, 134, 20).build();
		// Key is "button:" plus the field name, overwritten on each init().
		guistate.put("button:button_this_is_a_long_button", button_this_is_a_long_button);
		this.addRenderableWidget(button_this_is_a_long_button);
		button_this_is_a_long_button1 = Button.builder(Component.translatable("gui.witchworks.ruins_menu.button_this_is_a_long_button1"), e -> {
			PacketDistributor.SERVER.noArg().send(new RuinsMenuButtonMessage(1, x, y, z));
			RuinsMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 111, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button1", button_this_is_a_long_button1);
		this.addRenderableWidget(button_this_is_a_long_button1);
		// A narrower 92 px button spanning x 111 to 203, whose midpoint of 157 is the centre of
		// the 314-wide panel. It sits on the bottom row, y 201 to 221.
		button_back_to_index = Button.builder(Component.translatable("gui.witchworks.ruins_menu.button_back_to_index"), e -> {
			PacketDistributor.SERVER.noArg().send(new RuinsMenuButtonMessage(2, x, y, z));
			RuinsMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 111, this.topPos + 201, 92, 20).build();
		guistate.put("button:button_back_to_index", button_back_to_index);
		this.addRenderableWidget(button_back_to_index);
		// Left column, x 12 to 146, on the top row at y 84. It is paired with index 4 on the
		// right.
		button_this_is_a_long_button2 = Button.builder(Component.translatable("gui.witchworks.ruins_menu.button_this_is_a_long_button2"), e -> {
			PacketDistributor.SERVER.noArg().send(new RuinsMenuButtonMessage(3, x, y, z));
			RuinsMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 84, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button2", button_this_is_a_long_button2);
		this.addRenderableWidget(button_this_is_a_long_button2);
		button_this_is_a_long_button3 = Button.builder(Component.translatable("gui.witchworks.ruins_menu.button_this_is_a_long_button3"), e -> {
			PacketDistributor.SERVER.noArg().send(new RuinsMenuButtonMessage(4, x, y, z));
			RuinsMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 84, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button3", button_this_is_a_long_button3);
		this.addRenderableWidget(button_this_is_a_long_button3);
		button_this_is_a_long_button4 = Button.builder(Component.translatable("gui.witchworks.ruins_menu.button_this_is_a_long_button4"), e -> {
			PacketDistributor.SERVER.noArg().send(new RuinsMenuButtonMessage(5, x, y, z));
			RuinsMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 138, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button4", button_this_is_a_long_button4);
		this.addRenderableWidget(button_this_is_a_long_button4);
		button_this_is_a_long_button5 = Button.builder(Component.translatable("gui.witchworks.ruins_menu.button_this_is_a_long_button5"), e -> {
			PacketDistributor.SERVER.noArg().send(new RuinsMenuButtonMessage(6, x, y, z));
			RuinsMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 138, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button5", button_this_is_a_long_button5);
		this.addRenderableWidget(button_this_is_a_long_button5);
		button_this_is_a_long_button6 = Button.builder(Component.translatable("gui.witchworks.ruins_menu.button_this_is_a_long_button6"), e -> {
			PacketDistributor.SERVER.noArg().send(new RuinsMenuButtonMessage(7, x, y, z));
			RuinsMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 165, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button6", button_this_is_a_long_button6);
		this.addRenderableWidget(button_this_is_a_long_button6);
		// Last button of the grid, in the right column (x 165 to 299) on the row y 165 to 185. It
		// ends above the back button at 201.
		button_this_is_a_long_button7 = Button.builder(Component.translatable("gui.witchworks.ruins_menu.button_this_is_a_long_button7"), e -> {
			PacketDistributor.SERVER.noArg().send(new RuinsMenuButtonMessage(8, x, y, z));
			RuinsMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 165, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button7", button_this_is_a_long_button7);
		this.addRenderableWidget(button_this_is_a_long_button7);
	}
}
