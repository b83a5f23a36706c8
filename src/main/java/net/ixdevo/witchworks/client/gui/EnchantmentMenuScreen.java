/*
 * Presents a fixed 314 by 230 client page with a title, three translated text lines and five
 * buttons over a single background texture. Position, world and player come from the menu at
 * construction. render draws the backdrop, then the page, labels and widgets, then tooltips. Each
 * button click sends its index, 0 to 4, with the position to the server and also calls the handler
 * locally. Each button is stored in the menu's static map under a "button:" key.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.EnchantmentMenuButtonMessage;
import net.ixdevo.witchworks.world.inventory.EnchantmentMenuMenu;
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

public class EnchantmentMenuScreen extends AbstractContainerScreen<EnchantmentMenuMenu> {
	/**
	 * Static map shared with the menu class, so each init overwrites the same five entries.
	 */
	private final static HashMap<String, Object> guistate = EnchantmentMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button;
	Button button_this_is_a_long_button1;
	Button button_back_to_index;
	Button button_this_is_a_long_button2;
	Button button_this_is_a_long_button3;

	public EnchantmentMenuScreen(EnchantmentMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init so the container screen centers the page using this size.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/enchantment_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Tooltips are drawn last so they appear over the page and buttons.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White shader color and blending let the PNG draw untinted with its transparency.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Only the background texture is drawn; this page has no extra icons.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// The close goes through the player so the server side closes too, and true consumes the
		// key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The title sits at x 120, y 12, and the body lines at x 21, 18 pixels apart from y 39 to
		// y 75. The negative int is packed ARGB 0xFF3C3C3C, an opaque dark gray, and false
		// disables the shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.enchantment_menu.label_this_is_the_page_title"), 120, 12, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.enchantment_menu.label_the_preferred_mount_of_the_witch"), 21, 39, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.enchantment_menu.label_after_a_circle_is_drawn_the_cre"), 21, 57, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.enchantment_menu.label_throws_in_an_item_to_trigger_the"), 21, 75, -12829636, false);
	}

	@Override
	public void init() {
		// Must run before the buttons because it computes leftPos and topPos.
		super.init();
		// Indices do not follow the layout. 0 is the right button of the y 129 row and 1 its left.
		// 3 and 4 are the left and right of the y 102 row. 2 is the bottom button. The handler
		// tells them apart only by this number.
		button_this_is_a_long_button = Button.builder(Component.translatable("gui.witchworks.enchantment_menu.button_this_is_a_long_button"), e -> {
			PacketDistributor.SERVER.noArg().send(new EnchantmentMenuButtonMessage(0, x, y, z));
			EnchantmentMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 129, 134, 20).build();
		// Running init again replaces this entry with the new button.
		guistate.put("button:button_this_is_a_long_button", button_this_is_a_long_button);
		this.addRenderableWidget(button_this_is_a_long_button);
		button_this_is_a_long_button1 = Button.builder(Component.translatable("gui.witchworks.enchantment_menu.button_this_is_a_long_button1"), e -> {
			PacketDistributor.SERVER.noArg().send(new EnchantmentMenuButtonMessage(1, x, y, z));
			EnchantmentMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 129, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button1", button_this_is_a_long_button1);
		this.addRenderableWidget(button_this_is_a_long_button1);
		// 92 wide from x 111, its center is x 157, half of 314, so it sits centered on the page at
		// y 201.
		button_back_to_index = Button.builder(Component.translatable("gui.witchworks.enchantment_menu.button_back_to_index"), e -> {
			PacketDistributor.SERVER.noArg().send(new EnchantmentMenuButtonMessage(2, x, y, z));
			EnchantmentMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 111, this.topPos + 201, 92, 20).build();
		guistate.put("button:button_back_to_index", button_back_to_index);
		this.addRenderableWidget(button_back_to_index);
		// Sends index 3 with the position and runs the handler locally, like the other buttons.
		button_this_is_a_long_button2 = Button.builder(Component.translatable("gui.witchworks.enchantment_menu.button_this_is_a_long_button2"), e -> {
			PacketDistributor.SERVER.noArg().send(new EnchantmentMenuButtonMessage(3, x, y, z));
			EnchantmentMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 102, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button2", button_this_is_a_long_button2);
		this.addRenderableWidget(button_this_is_a_long_button2);
		button_this_is_a_long_button3 = Button.builder(Component.translatable("gui.witchworks.enchantment_menu.button_this_is_a_long_button3"), e -> {
			PacketDistributor.SERVER.noArg().send(new EnchantmentMenuButtonMessage(4, x, y, z));
			EnchantmentMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 102, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button3", button_this_is_a_long_button3);
		this.addRenderableWidget(button_this_is_a_long_button3);
	}
}
