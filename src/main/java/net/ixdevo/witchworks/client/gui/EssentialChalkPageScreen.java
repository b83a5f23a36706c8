/*
 * Shows a fixed 314 by 230 panel for an EssentialChalkPageMenu. renderBg draws the page texture, a
 * 90 by 90 box holding a 32-pixel icon, and a 90 by 90 grid filled with nine 16-pixel item icons,
 * while renderLabels writes seven translated lines to the right of them. init adds two bottom
 * buttons. Each press sends an EssentialChalkPageButtonMessage with index 0 or 1 and the stored x,
 * y, z to the server, and also runs handleButtonAction on the client with the local player; both
 * buttons are put into the static guistate map shared with the menu class.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.EssentialChalkPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.EssentialChalkPageMenu;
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

public class EssentialChalkPageScreen extends AbstractContainerScreen<EssentialChalkPageMenu> {
	/**
	 * This is the same static map object as the menu's field, so entries written in init are
	 * visible through EssentialChalkPageMenu.guistate.
	 */
	private final static HashMap<String, Object> guistate = EssentialChalkPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public EssentialChalkPageScreen(EssentialChalkPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 314;
		// Set before init so that init can centre the panel with leftPos = (width - 314) / 2.
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/essential_chalk_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// The grid is drawn before its icons so they sit on top; it spans y 75 to 165 and overlaps
		// the box (y 3 to 93) between 75 and 93, where the box, drawn next, lies over it.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);

		// The 32-pixel icon is drawn after the box so it shows above it.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/essentialchalk_32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);

		// The nine icons sit on an 18-pixel pitch starting 18 in from the grid's corner, e.g. 3 +
		// 18 = 21 and 75 + 18 = 93. Columns are at x 21, 39 and 57 and rows at y 93, 111 and 129,
		// and every cell is filled: glowstone and clay in the first two top cells, bone meal in
		// the other seven.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 21, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 39, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/glowstone_dust.png"), this.leftPos + 21, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/clay_ball.png"), this.leftPos + 39, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		// Blend is disabled only after the last icon, so every blit above is drawn with the same
		// blend state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape is handled here and returned true so super does not process it as well.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Text starts at x 102, past the right edge of the 90-wide boxes at x 93; coordinates are
		// relative to the panel, the int is the packed ARGB colour and false disables the shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essential_chalk_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		// The body lines step by 18 from y 48 to 120, and the last line jumps to 156, leaving the
		// 138 row empty.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essential_chalk_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essential_chalk_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essential_chalk_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essential_chalk_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essential_chalk_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.essential_chalk_page.label_sixth_line_of_text"), 102, 156, -12829636, false);
	}

	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	@Override
	public void init() {
		// super.init must run first so that leftPos and topPos are set before the bounds below use
		// them.
		super.init();

		// Index 0 is the bottom-left button and index 1 the bottom-right; the number, not the
		// field name, selects the action in EssentialChalkPageButtonMessage.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.essential_chalk_page.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssentialChalkPageButtonMessage(0, x, y, z));
			EssentialChalkPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);

		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.essential_chalk_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new EssentialChalkPageButtonMessage(1, x, y, z));
			EssentialChalkPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
