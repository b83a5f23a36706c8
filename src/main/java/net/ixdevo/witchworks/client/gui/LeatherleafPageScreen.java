/*
 * Shows a 314 by 230 guide page for LeatherleafPageMenu, with two boxed pictures at the left,
 * seven translated text lines, and two buttons at the bottom. renderBg stacks the page, boxes and
 * pictures, and renderLabels draws the text over them. init places the buttons; a click sends a
 * LeatherleafPageButtonMessage with the button id and block position to the server and also
 * invokes the message's handler on the client. Both buttons are registered in the menu class's
 * static guistate map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.LeatherleafPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.LeatherleafPageMenu;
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

public class LeatherleafPageScreen extends AbstractContainerScreen<LeatherleafPageMenu> {
	/**
	 * The map is a static field of the menu class, shared across every screen of this type.
	 */
	private final static HashMap<String, Object> guistate = LeatherleafPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public LeatherleafPageScreen(LeatherleafPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init runs, since super.init centers the page from these sizes; for a 640-wide
		// window, leftPos is (640 - 314) / 2 = 163.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}
	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/leatherleaf_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first, then super.render, which draws renderBg, widgets and labels, and finally
		// the tooltip so it overlays them.
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);

		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The plain white tint and enabled blending let transparent pixels in each image show
		// earlier layers; blending is turned off once the images are drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// Each blit paints over earlier ones. The boxes span y 3 to 93 and y 66 to 156, each drawn
		// as a whole 90 by 90 image.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 66, 0, 0, 90, 90, 90, 90);

		// The item picture (y 93 to 125) lies in the lower box, and the mature picture at (30, 30)
		// lies in the upper one.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item32.png"), this.leftPos + 30, this.topPos + 93, 0, 0, 32, 32, 32, 32);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf3_mature32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Returns true after closing so Escape is not also handled by the parent.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

		// The first four rows start at x 102 and step 18 pixels down from y 48, clear of the boxes
		// that end at x 93.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.leatherleaf_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.leatherleaf_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.leatherleaf_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.leatherleaf_page.label_third_line_of_text"), 102, 84, -12829636, false);
		// The last three rows start at x 93 and run from y 111 in 18-pixel steps, 27 below the
		// previous row.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.leatherleaf_page.label_the_potters_root_is_the_least_m"), 93, 111, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.leatherleaf_page.label_of_the_magical_plants_but_still"), 93, 129, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.leatherleaf_page.label_enchanted_soil_to_grow"), 93, 147, -12829636, false);
	}

	@Override
	public void init() {
		// Must precede the buttons, since it computes the leftPos and topPos they are offset from.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.leatherleaf_page.button_this_is_a_long_button10"), e -> {
			// Sends id 0 with the block position to the server, then runs the handler for id 0
			// here with the menu's player.
			PacketDistributor.SERVER.noArg().send(new LeatherleafPageButtonMessage(0, x, y, z));
			LeatherleafPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// A repeat init replaces this key's earlier button, so the map always refers to the
		// current widget.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.leatherleaf_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new LeatherleafPageButtonMessage(1, x, y, z));
			LeatherleafPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
