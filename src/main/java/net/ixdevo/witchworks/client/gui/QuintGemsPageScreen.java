/*
 * A client screen for the quint gems page. It draws one 314x230 panel texture, a title and seven
 * body lines, and three buttons. Each button sends a QuintGemsPageButtonMessage with its id and
 * the container's x, y, z to the server, then calls QuintGemsPageButtonMessage.handleButtonAction
 * with the same values on the client. Ids 0 and 1 sit on the bottom row and id 2 is the wide
 * button above them. Every button is also stored in QuintGemsPageMenu's static guistate map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.QuintGemsPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.QuintGemsPageMenu;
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

public class QuintGemsPageScreen extends AbstractContainerScreen<QuintGemsPageMenu> {

	/**
	 * This is the same map as QuintGemsPageMenu.guistate. Keys are "button:" plus the field name,
	 * and each init replaces them.
	 */
	private final static HashMap<String, Object> guistate = QuintGemsPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;
	Button button_this_is_a_very_very_long_button;

	public QuintGemsPageScreen(QuintGemsPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 314;
		// AbstractContainerScreen.init centres the panel using these, so a 400-wide scaled window
		// gives leftPos = (400 - 314) / 2 = 43.
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/quint_gems_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending lets the texture's transparent pixels show through, and it is switched off
		// after the blit so widgets and labels are drawn without it.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container through the player, and returning true stops super from also
		// handling the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel corner. The title is at x 102, and the body lines
		// are at x 21, spaced 18 apart from y 48 to 156. The "you take as usual" line is drawn
		// last but lands at y 138, between the fifth line (120) and the sixth (156).
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_gems_page.label_this_is_the_page_title"), 102,
				21, -12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.quint_gems_page.label_here_is_a_line_of_text"), 21, 48, -12829636,
				false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_gems_page.label_second_line_of_text"), 21, 66,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_gems_page.label_third_line_of_text"), 21, 84,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_gems_page.label_fourth_line_of_text"), 21, 102,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_gems_page.label_fifth_line_of_text"), 21, 120,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_gems_page.label_sixth_line_of_text"), 21, 156,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_gems_page.label_you_take_as_usual"), 21, 138,
				-12829636, false);
	}

	@Override
	public void init() {
		// This must run before the buttons are built because it computes the leftPos and topPos
		// used by every bounds call.
		super.init();
		// The bottom row has two 134-wide buttons at y 201, the left at x 12 and the right at x
		// 165 (right edge 299).
		button_this_is_a_long_button10 = Button
				.builder(Component.translatable("gui.witchworks.quint_gems_page.button_this_is_a_long_button10"), e -> {
					PacketDistributor.SERVER.noArg().send(new QuintGemsPageButtonMessage(0, x, y, z));
					QuintGemsPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button
				.builder(Component.translatable("gui.witchworks.quint_gems_page.button_this_is_a_long_button11"), e -> {
					PacketDistributor.SERVER.noArg().send(new QuintGemsPageButtonMessage(1, x, y, z));
					QuintGemsPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
		// Id 2 is 186 wide at x 66, so it spans x 66 to 252. It sits at y 174, 27 above the bottom
		// row.
		button_this_is_a_very_very_long_button = Button
				.builder(Component.translatable("gui.witchworks.quint_gems_page.button_this_is_a_very_very_long_button"), e -> {
					PacketDistributor.SERVER.noArg().send(new QuintGemsPageButtonMessage(2, x, y, z));
					QuintGemsPageButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}).bounds(this.leftPos + 66, this.topPos + 174, 186, 20).build();
		guistate.put("button:button_this_is_a_very_very_long_button", button_this_is_a_very_very_long_button);
		this.addRenderableWidget(button_this_is_a_very_very_long_button);
	}
}
