/*
 * Draws a fixed-size page screen for the broom-page menu: a panel texture, an icon grid showing
 * three item pictures, a framed large icon, translated text and two bottom buttons. The menu
 * supplies the position and player, and the 314 by 230 size set in the constructor lets the base
 * class centre the panel during init. Per frame, render dims the world, lets the base class draw
 * renderBg and renderLabels, then tooltips. A button click sends the button index with the
 * position to the server, calls the same handler locally, and the buttons are also put in the
 * menu's static guistate map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.CrimsonBroomPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.CrimsonBroomPageMenu;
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

public class CrimsonBroomPageScreen extends AbstractContainerScreen<CrimsonBroomPageMenu> {
	/**
	 * One static map shared with the menu class and all instances; button entries are replaced on
	 * each init.
	 */
	private final static HashMap<String, Object> guistate = CrimsonBroomPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	/**
	 * Size fields are set before init so the base class centres the 314 by 230 panel from them.
	 */
	public CrimsonBroomPageScreen(CrimsonBroomPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/crimson_broom_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White shader colour means no tint; blending lets transparent texture pixels show what is
		// beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The grid is drawn first and the hay bale icon right after it, so both lie under the box
		// drawn next; the box spans y 12 to 102 and overlaps the grid from 75 to 102.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/hay_bale.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 12, 0, 0, 90, 90, 90, 90);
		// Icons occupy one diagonal of the 3 by 3 grid with 18-pixel steps: (21, 129), (39, 111),
		// (57, 93), from bottom-left to top-right.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/broomfittings.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		// Placed 27 pixels in from the box corner on both axes (3 + 27 = 30, 12 + 27 = 39).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/crimsonbroom32.png"), this.leftPos + 30, this.topPos + 39, 0, 0, 32, 32, 32, 32);
		// Drawn after the box, so this icon at y 93 stays visible where the box reaches down to
		// 102.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/crimson_stem.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// The press is consumed here and the container is closed through the player.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crimson_broom_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		// Lines step down by 18 pixels from 48 to 120; the sixth line then skips to 156.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crimson_broom_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crimson_broom_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crimson_broom_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crimson_broom_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crimson_broom_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crimson_broom_page.label_sixth_line_of_text"), 102, 156, -12829636, false);
	}

	@Override
	public void init() {
		// Sets leftPos and topPos, which the button bounds below are computed from.
		super.init();
		// Index 0 is the left button and 1 the right; each press both sends the server message and
		// runs handleButtonAction on the client with the same arguments.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.crimson_broom_page.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new CrimsonBroomPageButtonMessage(0, x, y, z));
			CrimsonBroomPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		// Adding the widget makes it drawn and clickable; the map entry only records it.
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.crimson_broom_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new CrimsonBroomPageButtonMessage(1, x, y, z));
			CrimsonBroomPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
