/*
 * Client-side screen for the Spruce Broom page: draws a 314×230 background, then stacks smaller
 * textures on its left side and places seven translated text lines to their right. Position, world
 * and player come from the SpruceBroomPageMenu it opens with. Two bottom buttons each send a
 * SpruceBroomPageButtonMessage with ids 0 or 1 and that position to the server, and also call
 * handleButtonAction locally with the same values. The built buttons are stored in the menu's
 * static guistate map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.SpruceBroomPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.SpruceBroomPageMenu;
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

public class SpruceBroomPageScreen extends AbstractContainerScreen<SpruceBroomPageMenu> {
	/**
	 * Refers to the menu class's static map itself, so every open instance of this screen writes
	 * into the one shared map.
	 */
	private static final HashMap<String, Object> guistate = SpruceBroomPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public SpruceBroomPageScreen(SpruceBroomPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes let AbstractContainerScreen center the panel; for a 480-high window topPos =
		// (480 - 230) / 2 = 125.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/spruce_broom_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Forces an opaque white tint and standard alpha blending so the overlay icons'
		// transparent pixels show the layers beneath; blending is switched off once all the blits
		// are done.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The full 314×230 image is drawn 1:1 because the region size equals the declared texture
		// size; everything after is layered over it.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Later blits paint over earlier ones. The hay bale at (21,129) lies inside biggrid's area
		// (3..93, 75..165) and is drawn after it. bigbox (y 12..102) is drawn after biggrid and
		// covers their overlap at y 75..102.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/hay_bale.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 12, 0, 0, 90, 90, 90, 90);
		// The broom fittings icon covers 39..55, 111..127, which is inside biggrid and below
		// bigbox's lower edge at 102, so only biggrid lies beneath it.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/broomfittings.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		// The 32×32 broom spans 30..62, 39..71, wholly inside bigbox, and is drawn after it so it
		// stays visible.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/sprucebroom32.png"), this.leftPos + 30, this.topPos + 39, 0, 0, 32, 32, 32, 32);
		// The log spans y 93..109, crossing bigbox's bottom edge at 102 into biggrid; it is drawn
		// after both, so it shows over each.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/spruce_log.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing through the player's closeContainer instead of the default path; returning
			// true stops further handling of the key.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Every label starts at x 102, just right of the 93-pixel edge of the boxes, and the rows
		// step down by 18 pixels from y 48.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.spruce_broom_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.spruce_broom_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.spruce_broom_page.label_second_line_of_text"), 102, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.spruce_broom_page.label_third_line_of_text"), 102, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.spruce_broom_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.spruce_broom_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.spruce_broom_page.label_sixth_line_of_text"), 102, 156, -12829636, false);
	}

	@Override
	public void init() {
		// Must come first: super.init sets leftPos and topPos, which the button bounds are offset
		// from.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.spruce_broom_page.button_this_is_a_long_button10"), e -> {
			// Sends id 0 to the server and also runs the same action locally, so both sides
			// receive identical id and position.
			PacketDistributor.SERVER.noArg().send(new SpruceBroomPageButtonMessage(0, x, y, z));
			SpruceBroomPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Mirrors the first button: 134 wide at x 165 ends at 299, inside the 314-wide panel.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.spruce_broom_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new SpruceBroomPageButtonMessage(1, x, y, z));
			SpruceBroomPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		// Each init stores the new button under the same key, replacing the entry left by any
		// earlier opening of the screen.
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
