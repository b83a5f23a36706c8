/*
 * Draws a fixed 314 by 230 guide page for displacement recipes on the client, on top of a
 * container menu whose world, player and block position it copies when it is built. Each frame,
 * render dims the backdrop and lets the container screen draw the textured layout from renderBg
 * and the text from renderLabels, then adds tooltips. init runs after the constructor has set the
 * page size and places two buttons. A click sends the button index and position to the server and
 * runs the same handler locally. Both buttons are also stored in a static map shared with the menu
 * class.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.DisplacementRecipesButtonMessage;
import net.ixdevo.witchworks.world.inventory.DisplacementRecipesMenu;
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

public class DisplacementRecipesScreen extends AbstractContainerScreen<DisplacementRecipesMenu> {
	/**
	 * Static map owned by the menu class, so every instance of this screen and the menu see the
	 * same entries; init writes the buttons into it.
	 */
	private final static HashMap<String, Object> guistate = DisplacementRecipesMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu; it is sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public DisplacementRecipesScreen(DisplacementRecipesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Setting the size here, before init runs, lets the container screen center the page from
		// it: a 480-wide scaled window gives leftPos (480 - 314) / 2 = 83, and every texture and
		// button below is placed relative to that.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/displacement_recipes.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The dimmed backdrop comes first, then the page and widgets, and tooltips come last so
		// they sit on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader color to opaque white keeps earlier tinting off these textures, and
		// blending lets transparent pixels in the PNGs show what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size equals the drawn size, so the 314 by 230 image maps one to one onto the
		// page.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 48, this.topPos + 30, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 174, this.topPos + 30, 0, 0, 90, 90, 90, 90);
		// The grids start at y 93 while the boxes above run to y 120, so each grid is drawn over
		// the lower part of its box; swapping these calls changes what shows.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 48, this.topPos + 93, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 174, this.topPos + 93, 0, 0, 90, 90, 90, 90);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/telepad_32.png"), this.leftPos + 75, this.topPos + 57, 0, 0, 32, 32, 32, 32);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/linkwand32.png"), this.leftPos + 201, this.topPos + 57, 0, 0, 32, 32, 32, 32);
		// Right grid cells sit 126 pixels to the right of the left ones (174 minus 48) and 18
		// pixels apart; only the three cells on the diagonal from top right to bottom left get an
		// icon.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/witchstone.png"), this.leftPos + 228, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/copper_ingot.png"), this.leftPos + 210, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/lapisblock.png"), this.leftPos + 192, this.topPos + 147, 0, 0, 16, 16, 16, 16);
		// The left grid fills all nine cells of a 3 by 3 layout at x 66, 84, 102 and y 111, 129,
		// 147, drawn in no row order.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/copper_ingot.png"), this.leftPos + 66, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/copper_ingot.png"), this.leftPos + 102, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/copper_ingot.png"), this.leftPos + 66, this.topPos + 147, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/copper_ingot.png"), this.leftPos + 102, this.topPos + 147, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 66, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 102, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/lapisblock.png"), this.leftPos + 84, this.topPos + 147, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/ender_eye.png"), this.leftPos + 84, this.topPos + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/sigilchalk_32.png"), this.leftPos + 84, this.topPos + 129, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player also informs the server, and returning true stops the key from
		// reaching other handlers.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the page's top-left corner. The negative int is the packed
		// ARGB color 0xFF3C3C3C, an opaque dark gray, and false turns off the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.displacement_recipes.label_this_is_the_page_title"), 84, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.displacement_recipes.label_you_take_as_usual"), 48, 174, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.displacement_recipes.label_greater_gem"), 192, 174, -12829636, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which the button
		// bounds below use.
		super.init();
		// A click sends index 0 and the position to the server and then calls the same handler
		// directly on the client, so the action runs on both sides.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.displacement_recipes.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new DisplacementRecipesButtonMessage(0, x, y, z));
			DisplacementRecipesButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// HashMap.put replaces an existing entry, so when init runs again, for example after a
		// resize, this key points to the new button.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.displacement_recipes.button_this_is_a_long_button11"), e -> {
			// Only the index, 1, differs from the button above.
			PacketDistributor.SERVER.noArg().send(new DisplacementRecipesButtonMessage(1, x, y, z));
			DisplacementRecipesButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
