/*
 * Draws a fixed-size page screen for the crown-page menu: a panel texture, a fully filled 3 by 3
 * icon grid, a framed large icon, translated text lines and two bottom buttons. The constructor
 * copies the block position and player from the menu and fixes the 314 by 230 size that the base
 * class uses in init to place the panel. Each frame render dims the world, lets the base class
 * call renderBg and renderLabels, then shows tooltips. Both buttons send their index and position
 * to the server, run the same handler locally, and are stored in the menu's shared guistate map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.CrownDoyennePageButtonMessage;
import net.ixdevo.witchworks.world.inventory.CrownDoyennePageMenu;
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

public class CrownDoyennePageScreen extends AbstractContainerScreen<CrownDoyennePageMenu> {
	/**
	 * Static field pointing at the menu's map, so the entries written in init are visible through
	 * the menu class and shared by all instances.
	 */
	private final static HashMap<String, Object> guistate = CrownDoyennePageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	/**
	 * The image sizes must be in place before init, where the base class centres the panel from
	 * them.
	 */
	public CrownDoyennePageScreen(CrownDoyennePageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/crown_doyenne_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any colour tint and turns on standard alpha blending so icon transparency shows
		// the panel behind.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Grid first, box second: where they overlap (y 75 to 93) the box is drawn on top.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);
		// Offset 27 pixels from the box corner on both axes (3 + 27 = 30).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/crown32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);
		// The centre cell of the grid; since the texture size passed is 16, the full image is
		// mapped onto the 16-pixel cell.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/witchhat32.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		// Gold nuggets fill the four edge-middle cells (21,111), (57,111), (39,93), (39,129), with
		// cells 18 pixels apart.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/gold_nugget.png"), this.leftPos + 21, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/gold_nugget.png"), this.leftPos + 57, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/gold_nugget.png"), this.leftPos + 39, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/gold_nugget.png"), this.leftPos + 39, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		// Experience bottles fill the four corner cells, so together with the centre and edges all
		// nine grid cells are used.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		// Turns blending back off so later drawing starts from the default state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// The press is handled here instead of being passed to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Keys other than Escape fall through to the base class handling.
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crown_doyenne_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		// Body lines are 18 pixels apart from 48 to 120 and on to 138; the sixth line sits lower
		// at 165 although it is drawn before the 138 line.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crown_doyenne_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crown_doyenne_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crown_doyenne_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crown_doyenne_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crown_doyenne_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crown_doyenne_page.label_sixth_line_of_text"), 102, 165, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.crown_doyenne_page.label_you_take_as_usual"), 102, 138, -12829636, false);
	}

	@Override
	public void init() {
		// Must run before the buttons are built because it sets leftPos and topPos used in their
		// bounds.
		super.init();
		// Left button at x 12 to 146 and right button at 165 to 299, both 20 high from y 201.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.crown_doyenne_page.button_this_is_a_long_button10"), e -> {
			// Index 0 or 1 selects the action; the server gets the message and the client runs
			// handleButtonAction with the same values at the same time.
			PacketDistributor.SERVER.noArg().send(new CrownDoyennePageButtonMessage(0, x, y, z));
			CrownDoyennePageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// Recording the widget in the shared map does not display it; addRenderableWidget on the
		// next line does.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.crown_doyenne_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new CrownDoyennePageButtonMessage(1, x, y, z));
			CrownDoyennePageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
