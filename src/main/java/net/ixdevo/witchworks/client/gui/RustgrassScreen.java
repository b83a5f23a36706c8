/*
 * Client screen for a 314 by 230 guide page showing two item icons in boxes, eight translated text
 * lines and two action buttons. The constructor copies the menu's world, position and player and
 * fixes the panel size before super.init() positions the panel. Each button click sends its index
 * and the stored position to the server and also runs the same handler locally with the player.
 * Each built button is kept in the menu's static guistate map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.RustgrassButtonMessage;
import net.ixdevo.witchworks.world.inventory.RustgrassMenu;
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

public class RustgrassScreen extends AbstractContainerScreen<RustgrassMenu> {

	/**
	 * Static map shared with the menu class. Every open instance writes to it, and a repeated key
	 * replaces the earlier button.
	 */
	private final static HashMap<String, Object> guistate = RustgrassMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public RustgrassScreen(RustgrassMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init() so the inherited layout can centre the panel. On a 480-wide screen,
		// leftPos = (480 - 314) / 2 = 83.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/rustgrass.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first, then the inherited pass that calls renderBg, widgets and renderLabels,
		// and tooltips last so they draw over the rest.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the colour tint and enables alpha blending for the icon textures. Blending is
		// turned off at the end so it does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The two 90 px boxes at y 3 and y 66 overlap between 66 and 93, and the second one is
		// drawn over the first there. Each 32 px icon sits 27 px in from its own box's corner (30
		// - 3 and 93 - 66), so both icons have the same placement inside their boxes.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 66, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/rustgrass32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/rustgrass_seeds32.png"), this.leftPos + 30, this.topPos + 93, 0, 0, 32, 32, 32, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape is handled here and not passed on.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel corner. Text starts at x 102, right of the boxes
		// that end at 93. The first four lines sit at y 21, 48, 66 and 84; the rest step by 18
		// from 111 to 165.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.rustgrass.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.rustgrass.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.rustgrass.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.rustgrass.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.rustgrass.label_while_it_is_a_fairly_slow_source"), 102, 111, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.rustgrass.label_iron_many_newer_witches_appreci"), 102, 129,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.rustgrass.label_the_experience_of_smelting_large"), 102, 147, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.rustgrass.label_batches_of_rustgrass_seeds"), 102, 165, -12829636, false);
	}

	@Override
	public void init() {
		// Must run first because it computes leftPos and topPos, which the button bounds add to.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.rustgrass.button_this_is_a_long_button10"), e -> {
			// Index 0 goes to the server with the position, and the same handler then runs on the
			// client with the local player.
			PacketDistributor.SERVER.noArg().send(new RustgrassButtonMessage(0, x, y, z));
			RustgrassButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// The key is "button:" plus the field name. A later init(), such as after a resize,
		// replaces this entry with the new button.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Index 1, on the same row as index 0. The buttons span x 12 to 146 and 165 to 299, ending
		// at y 221 inside the 230-tall panel.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.rustgrass.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new RustgrassButtonMessage(1, x, y, z));
			RustgrassButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
