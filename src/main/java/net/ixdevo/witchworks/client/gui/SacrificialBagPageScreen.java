/*
 * Shows a fixed, read-only page for the sacrificial bag: a background texture, a boxed 32-pixel
 * icon, a 3x3 grid of item icons, nine translated text lines and two buttons along the bottom. The
 * constructor copies the world, block coordinates and player from the menu and fixes the panel at
 * 314 by 230 pixels. init then places the buttons relative to the panel origin that the parent
 * computes. Each button click sends its index and the coordinates to the server and also runs the
 * same handler on the client. The button widgets are also stored in a static map owned by the menu
 * class, so every open instance writes to the same keys.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.SacrificialBagPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.SacrificialBagPageMenu;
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

public class SacrificialBagPageScreen extends AbstractContainerScreen<SacrificialBagPageMenu> {
	/**
	 * Static and taken from the menu class, so entries put here outlive this screen, and a later
	 * screen's init overwrites them.
	 */
	private final static HashMap<String, Object> guistate = SacrificialBagPageMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they travel unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;
	public SacrificialBagPageScreen(SacrificialBagPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set before init runs, because the parent derives leftPos and topPos from
		// them to centre the panel; on a 427-pixel-wide window, for example, leftPos = (427 - 314)
		// / 2 = 56.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}
	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/sacrificial_bag_page.png");
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The tooltip is drawn after the parent render so that it lies over the panel and its
		// widgets.
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The white tint keeps each texture's own colours, and blending lets transparent icon
		// pixels show the layers beneath; blending is switched off again at the end so it does not
		// stay on after this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size passed equals the drawn size, so the whole 314x230 image is drawn once
		// at 1:1 with no tiling or scaling.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// The 90-pixel grid has its corner at (3, 75), and the icons below use an 18-pixel pitch
		// inside it: the first column is at 3 + 18 = 21 and the first row at 75 + 18 = 93, giving
		// columns 21, 39, 57 and rows 93, 111, 129.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item.png"), this.leftPos + 39, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item.png"), this.leftPos + 21, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item.png"), this.leftPos + 57, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/leatherleaf_item.png"), this.leftPos + 39, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		// The 32-pixel icon sits inside the 90-pixel box drawn above, 27 pixels in from its corner
		// at (3, 3).
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/mendingbag32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);

		// Fills the centre cell (39, 111) of the grid, the one cell that the eight surrounding
		// icons leave empty.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/altar_revised_32.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player also informs the server, and returning true stops further
		// handling of the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner. The colour argument is a
		// packed ARGB int shared by every label, and the final false turns the text shadow off.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrificial_bag_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrificial_bag_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrificial_bag_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrificial_bag_page.label_third_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrificial_bag_page.label_fourth_line_of_text"), 102, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrificial_bag_page.label_fifth_line_of_text"), 102, 156, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrificial_bag_page.label_sixth_line_of_text"), 102, 174, -12829636, false);
		// Text is ordered on screen by y, not by call order: these two lines at y 84 and 102 fall
		// between the second line (66) and the third (120).
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrificial_bag_page.label_uses_chance_not_droplets_a_bi"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.sacrificial_bag_page.label_efficient_than_the_altar_at_home"), 102, 102, -12829636, false);
	}

	@Override
	public void init() {
		// This runs first because it sets leftPos and topPos, which the button bounds below depend
		// on.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.sacrificial_bag_page.button_this_is_a_long_button10"), e -> {
			// Index 0 identifies this button to the handler. The message goes to the server, and
			// the same handler is then called directly on the client with the local player.
			PacketDistributor.SERVER.noArg().send(new SacrificialBagPageButtonMessage(0, x, y, z));
			SacrificialBagPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// The key is fixed, so re-running init replaces the earlier widget in the shared map
		// instead of adding another entry.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		// Registering the widget is what makes it drawn and clickable; putting it in the map does
		// neither.
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.sacrificial_bag_page.button_this_is_a_long_button11"), e -> {
			// Index 1 marks the right-hand button; otherwise its action mirrors the left one.
			PacketDistributor.SERVER.noArg().send(new SacrificialBagPageButtonMessage(1, x, y, z));
			SacrificialBagPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
