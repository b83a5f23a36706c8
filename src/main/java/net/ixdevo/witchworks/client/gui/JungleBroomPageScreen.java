/*
 * Draws a 314 by 230 guide page with a 90-pixel box showing a 32-pixel broom and a 90-pixel grid
 * holding three 16-pixel ingredient icons. A column of translated text and two bottom buttons
 * complete the page. Position and player are copied from the menu when the screen is built. Each
 * button press sends its index and that position to the server and runs the same message handler
 * on the client, and the buttons are stored in the static state map the menu class owns.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.JungleBroomPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.JungleBroomPageMenu;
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

public class JungleBroomPageScreen extends AbstractContainerScreen<JungleBroomPageMenu> {
	/**
	 * This is the menu's static map itself, shared by the menu class and every screen instance.
	 */
	private final static HashMap<String, Object> guistate = JungleBroomPageMenu.guistate;
	private final Level world;
	/**
	 * Position from the menu, sent with each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public JungleBroomPageScreen(JungleBroomPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init because the base class centres the page from these sizes; a 1000-wide
		// window gives leftPos (1000 - 314) / 2 = 343.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/jungle_broom_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Tooltips draw last so they sit above the page and widgets.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Drops any leftover tint and enables blending for the transparent edges of the textures.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// Blits paint in call order, so the hay bale is drawn after the grid to lie on top of it.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), leftPos + 3, topPos + 75, 0, 0, 90, 90, 90, 90);

		// Icons sit on the grid's 18-pixel cells, in columns 21, 39 and 57 and rows 93, 111 and
		// 129; only three of the nine cells are filled, along a diagonal from bottom left to top
		// right.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/hay_bale.png"), leftPos + 21, topPos + 129, 0, 0, 16, 16, 16, 16);

		// The box spans y 12 to 102 and overlaps the grid's top 27 rows (75 to 102), which it
		// covers because it is drawn later; the hay bale at y 129 lies below the overlap and stays
		// visible.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), leftPos + 3, topPos + 12, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/broomfittings.png"), leftPos + 39, topPos + 111, 0, 0, 16, 16, 16, 16);

		// The 32-pixel broom at y 39 to 71 sits inside the box, 27 pixels below its top.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/junglebroom32.png"), leftPos + 30, topPos + 39, 0, 0, 32, 32, 32, 32);

		// The jungle log at y 93 to 109 lies partly inside the box's area, so it must be drawn
		// after the box, or the box would hide its top 9 rows.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/jungle_log.png"), leftPos + 57, topPos + 93, 0, 0, 16, 16, 16, 16);

		// Turns blending off again for the rest of the frame.
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Returning true keeps the base class from handling the key again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Keys other than Escape go to the base container screen.
		return super.keyPressed(key, b, c);
	}
	
	@Override
	protected void renderLabels(GuiGraphics guiGraphics,int mouseX, int mouseY) {
		// Positions are relative to the page corner. At x 102 the text clears the box and grid,
		// which end at x 93, and rows step by 18 pixels from y 48.
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.jungle_broom_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.jungle_broom_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.jungle_broom_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.jungle_broom_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.jungle_broom_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.jungle_broom_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
		// This row jumps to y 156, leaving the y 138 slot of the 18-pixel step empty.
		guiGraphics.drawString(this.font,Component.translatable("gui.witchworks.jungle_broom_page.label_sixth_line_of_text"), 102, 156, -12829636, false);
	}

	@Override
	public void init() {
		// Runs first so leftPos and topPos are current when the button bounds are computed.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.jungle_broom_page.button_this_is_a_long_button10"), e -> {
			// Index 0 and the position go to the server, then the same handler runs here with the
			// client player.
			PacketDistributor.SERVER.noArg().send(new JungleBroomPageButtonMessage(0, x, y, z));
			JungleBroomPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// A second init replaces this entry rather than adding another.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.jungle_broom_page.button_this_is_a_long_button11"), e -> {
			// Same as the first button, but with index 1.
			PacketDistributor.SERVER.noArg().send(new JungleBroomPageButtonMessage(1, x, y, z));
			JungleBroomPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
