/*
 * Draws a page of fixed translated text and item pictures over a container menu, with two buttons
 * that send a numbered action for the menu's position. The constructor copies the position and
 * player from the menu and sets the panel size. `init` places the buttons relative to the centred
 * panel. Each frame, `render` layers the panel art, the icon layout and the text lines. A click
 * sends id 0 or 1 with the position to the server and also calls the message class's handler
 * directly on the client. Each button is also stored in a static map that this screen shares with
 * the menu class.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.SummonChalkPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.SummonChalkPageMenu;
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

public class SummonChalkPageScreen extends AbstractContainerScreen<SummonChalkPageMenu> {
	/**
	 * This is the same map object as the menu's static `guistate`, so entries put here are visible
	 * through the menu class too. Being static, it is written by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = SummonChalkPageMenu.guistate;
	private final Level world;
	/**
	 * These are the block position and player the menu was opened with, and every button click
	 * passes them along unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public SummonChalkPageScreen(SummonChalkPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size must be set before `init`, because the container screen centres the panel
		// from it. On a 427-wide scaled window, `leftPos = (427 - 314) / 2 = 56`, and every blit,
		// label and button below is placed from that corner.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	/**
	 * The full-panel background is built once and drawn on every frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/summon_chalk_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The darkened backdrop goes first, then the panel, labels and widgets, and the tooltip
		// last so it stays on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// This resets the tint to opaque white and turns on standard alpha blending so transparent
		// parts of the PNGs show what lies beneath. Blending is turned off again at the end so
		// later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The drawn size equals the texture size (314 by 230), so the whole image is drawn once at
		// 1:1. Later blits in this method paint over earlier ones, so the background must come
		// first.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The 90 by 90 grid covers panel x 3 to 92 and y 75 to 164, and the nine icons below sit
		// inside it.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);
		// The icons form a 3 by 3 layout: x steps by 18 (21, 39, 57) and rows sit at y 93, 111 and
		// 129, so each 16-pixel icon leaves a 2-pixel gap to the next.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 39, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		// The 32 by 32 picture at (30, 30) lies inside the 90 by 90 box drawn just above from (3,
		// 3).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/sigilchalk2_32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/emerald.png"), this.leftPos + 21, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		// The second and third rows are six copies of the same image.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 21, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 39, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player ends the open menu, not just this screen, and returning true
		// keeps the key from reaching the default handler.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every other key goes to the default container handling.
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to the panel's top-left corner, since the container screen
		// moves the drawing origin to `leftPos`, `topPos` before calling this. Overriding it also
		// replaces the default title and inventory captions. Every line uses the same colour int
		// and no drop shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.summon_chalk_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.summon_chalk_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.summon_chalk_page.label_second_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.summon_chalk_page.label_third_line_of_text"), 102, 102, -12829636, false);
		// Lines are not drawn in reading order. The text sits in two columns, x 102 and x 210, on
		// rows 18 pixels apart, so only the coordinates decide where a line appears.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.summon_chalk_page.label_fourth_line_of_text"), 210, 174, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.summon_chalk_page.label_fifth_line_of_text"), 102, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.summon_chalk_page.label_sixth_line_of_text"), 102, 174, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.summon_chalk_page.label_damaged_by_duplication"), 210, 156, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.summon_chalk_page.label_dust_iron_nugget_clay_leather"), 102, 156, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.summon_chalk_page.label_shapeless"), 21, 156, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.summon_chalk_page.label_red_mushroom_mooshroom"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.summon_chalk_page.label_honeycomb_bee"), 210, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.summon_chalk_page.label_arcane_useful_or_friendly_to_wi"), 102, 66, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// `init` runs again when the screen is resized, so the buttons are rebuilt here with the
		// current `leftPos` and `topPos` rather than in the constructor.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.summon_chalk_page.button_this_is_a_long_button10"),
				button -> {
					// This sends action id 0 and the menu's position to the server, then calls the
					// handler directly with the local player and the same arguments.
					PacketDistributor.SERVER.noArg().send(new SummonChalkPageButtonMessage(0, x, y, z));
					SummonChalkPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// `put` replaces the button from any earlier `init` under the same key, so the map holds
		// the one from the latest layout.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.summon_chalk_page.button_this_is_a_long_button11"),
				button -> {
					// This works like the first button but with action id 1.
					PacketDistributor.SERVER.noArg().send(new SummonChalkPageButtonMessage(1, x, y, z));
					SummonChalkPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
