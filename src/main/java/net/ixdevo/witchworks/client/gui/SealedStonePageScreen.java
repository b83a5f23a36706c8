/*
 * Shows a read-only text page for the sealed stone: only the background texture, nine translated
 * text lines and the same pair of bottom buttons as the other pages, with no icons. The
 * constructor copies the world, coordinates and player from the menu and fixes the panel at 314 by
 * 230. Button clicks send their index and the menu's block coordinates to the server and run the
 * same handler on the client. The widgets are stored in a static map owned by the menu class.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.SealedStonePageButtonMessage;
import net.ixdevo.witchworks.world.inventory.SealedStonePageMenu;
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

public class SealedStonePageScreen extends AbstractContainerScreen<SealedStonePageMenu> {
	/**
	 * Static and shared with the menu class, so each new screen overwrites the button entries the
	 * previous one left.
	 */
	private final static HashMap<String, Object> guistate = SealedStonePageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;
	public SealedStonePageScreen(SealedStonePageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set before init, which centres the panel using these sizes.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}
	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/sealed_stone_page.png");
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The tooltip is drawn after the parent render so it sits on top.
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Only the background is drawn here, at 1:1 because the texture size passed equals the
		// drawn size, and blending is on just for this one draw.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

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
		// The title sits at x 129, while the body lines start at x 21, not the 102 used by the
		// pages that draw icons on the left. The lines step down by 18 pixels from y 48 to 174,
		// relative to the panel corner, in a packed ARGB colour with no shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sealed_stone_page.label_this_is_the_page_title"), 129, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sealed_stone_page.label_here_is_a_line_of_text"), 21, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sealed_stone_page.label_second_line_of_text"), 21, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sealed_stone_page.label_third_line_of_text"), 21, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sealed_stone_page.label_fourth_line_of_text"), 21, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sealed_stone_page.label_fifth_line_of_text"), 21, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sealed_stone_page.label_is_used_in_reliquaries_but_the"), 21, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sealed_stone_page.label_is_not_yet_known"), 21, 156, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sealed_stone_page.label_to_do_its_work"), 21, 174, -12829636, false);
	}

	@Override
	public void init() {
		// This runs first so that leftPos and topPos are set before the button bounds use them.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.sealed_stone_page.button_this_is_a_long_button10"), e -> {
			// Index 0 identifies this button. The message reaches the server, and the same handler
			// then runs locally with the client's player.
			PacketDistributor.SERVER.noArg().send(new SealedStonePageButtonMessage(0, x, y, z));
			SealedStonePageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// The key is fixed, so re-running init replaces the earlier entry in the shared map.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		// Registering the widget is what makes it drawn and clickable; storing it in the map alone
		// does neither.
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.sealed_stone_page.button_this_is_a_long_button11"), e -> {
			// Index 1 marks the right-hand button at x 165; otherwise it behaves like the left
			// one.
			PacketDistributor.SERVER.noArg().send(new SealedStonePageButtonMessage(1, x, y, z));
			SealedStonePageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
