/*
 * Shows a fixed, read-only page for the sacrificial blade with the same 314 by 230 layout as the
 * bag page: a background texture, a 32-pixel icon in a box, three item icons in a 90-pixel grid,
 * eight translated text lines and two buttons. Each button sends its index and the menu's block
 * coordinates to the server and also runs the same handler on the client with the local player.
 * The two button widgets are also stored in a static map owned by the menu class, which every
 * instance of this screen shares.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.SacrifieBladePageButtonMessage;
import net.ixdevo.witchworks.world.inventory.SacrifieBladePageMenu;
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

public class SacrifieBladePageScreen extends AbstractContainerScreen<SacrifieBladePageMenu> {
	/**
	 * Static, so a later screen's init overwrites what an earlier one stored here.
	 */
	private final static HashMap<String, Object> guistate = SacrifieBladePageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;
	public SacrifieBladePageScreen(SacrifieBladePageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are set before init so the parent can centre the panel from these sizes when it
		// computes leftPos and topPos.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}
	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/sacrifie_blade_page.png");
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The tooltip is drawn last so that it lies over the panel and its buttons.
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size equals the drawn size, so the background is drawn once at 1:1.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);

		// The 32-pixel blade icon sits 27 pixels inside the box whose corner is at (3, 3).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/dagger32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);

		// Icons follow the grid's 18-pixel pitch from its corner at (3, 75). Gold is in the
		// top-right cell (57, 93), the stick in the bottom-left (21, 129) and the bottle in the
		// centre (39, 111); the other six cells stay empty.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/gold_ingot.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/stick.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		// Blending is turned off again so it does not stay enabled after the background pass.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player also informs the server.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel corner, and the lines step down by 18 pixels from y
		// 48 to 156. The colour is a packed ARGB int, and the false leaves the shadow off.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrifie_blade_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrifie_blade_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrifie_blade_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrifie_blade_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrifie_blade_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrifie_blade_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrifie_blade_page.label_you_take_as_usual"), 102, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrifie_blade_page.label_struck_in_a_single_sweep"), 102, 156, -12829636, false);
	}

	@Override
	public void init() {
		// This must run first, since the button bounds below are offsets from the leftPos and
		// topPos it sets.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.sacrifie_blade_page.button_this_is_a_long_button10"), e -> {
			// Index 0 identifies this button. It is sent to the server, and then the same handler
			// runs on the client.
			PacketDistributor.SERVER.noArg().send(new SacrifieBladePageButtonMessage(0, x, y, z));
			SacrifieBladePageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// The key is fixed, so re-running init replaces the stored widget rather than adding a
		// second one.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		// Only this registration makes the button drawn and clickable.
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.sacrifie_blade_page.button_this_is_a_long_button11"), e -> {
			// Index 1 is the right-hand button, placed at x 165 to 299 on the same row, y 201.
			PacketDistributor.SERVER.noArg().send(new SacrifieBladePageButtonMessage(1, x, y, z));
			SacrifieBladePageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
