/*
 * Client-side container screen that draws a fixed recipe page on a 314 by 230 panel and offers two
 * buttons that pass a press on to the server. The constructor copies the world, block coordinates
 * and player from the menu. init builds the widgets and records them in the static map shared with
 * the menu. Each frame, renderBg paints the background art and icons, and renderLabels paints
 * translated text over them. A button press sends its id and the coordinates to the server, then
 * runs the same button action locally with the screen's player.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.QuintRecipePageButtonMessage;
import net.ixdevo.witchworks.world.inventory.QuintRecipePageMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;
import org.lwjgl.glfw.GLFW;

public class QuintRecipePageScreen extends AbstractContainerScreen<QuintRecipePageMenu> {
	/**
	 * Static map shared with the menu class. init stores each widget under a "button:" key, so
	 * code reading the map sees the widgets from the latest init.
	 */
	private final static HashMap<String, Object> guistate = QuintRecipePageMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu. Every button message carries them, so the action is
	 * tied to that position.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;
	ImageButton imagebutton_greengem;

	public QuintRecipePageScreen(QuintRecipePageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size must be set here, before init runs, because the base init centres the
		// panel with it. On a 480-wide window, leftPos is (480 - 314) / 2 = 83.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	/**
	 * Background art. renderBg passes the panel size as both the draw size and the texture size,
	 * so the whole image is fitted to the 314 by 230 panel.
	 */
	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/quint_recipe_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The tooltip is drawn after everything else so it stays on top of the panel and the
		// widgets.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets any tint left by earlier drawing and enables blending, so transparent pixels in
		// the icons let the art beneath show through. Blending is turned off again at the end so
		// later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The arguments are the position, the texture offset 0,0, the drawn width and height, then
		// the texture's own size. When the last two pairs match, the whole image is drawn once at
		// that size.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// The three columns of boxes and grids start at x offsets 57, 129 and 201, 72 apart. Each
		// 90-tall box at top 21 reaches down to 111, so it overlaps the grid starting at 75, and
		// in that overlap the later draw call covers the earlier one.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 129, this.topPos + 75, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 129, this.topPos + 21, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 57, this.topPos + 21, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 201, this.topPos + 21, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 57, this.topPos + 75, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 201, this.topPos + 75, 0, 0, 90, 90, 90, 90);

		// Icons sit on an 18-pixel pitch inside each grid. The grid at 129,75 puts its first cell
		// at 147,93, then 165 and 183 across and 111 and 129 down.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greengem.png"), this.leftPos + 147, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greengem.png"), this.leftPos + 165, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greengem.png"), this.leftPos + 183, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		// The cell at 183,111 is skipped here because the image button placed in init draws the
		// same icon there.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greengem.png"), this.leftPos + 147, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greengem.png"), this.leftPos + 165, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greengem.png"), this.leftPos + 147, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greengem.png"), this.leftPos + 165, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greengem.png"), this.leftPos + 183, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greatergreen.png"), this.leftPos + 219, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greatergreen.png"), this.leftPos + 237, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greatergreen.png"), this.leftPos + 255, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greatergreen.png"), this.leftPos + 219, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greatergreen.png"), this.leftPos + 237, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greatergreen.png"), this.leftPos + 255, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greatergreen.png"), this.leftPos + 219, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greatergreen.png"), this.leftPos + 237, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greatergreen.png"), this.leftPos + 255, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/essentialchalk_32.png"), this.leftPos + 93, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/quartz.png"), this.leftPos + 93, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 75, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 75, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 75, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 93, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 111, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 111, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 111, this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greengem32.png"), this.leftPos + 84, this.topPos + 48, 0, 0, 32, 32, 32, 32);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greenstar32.png"), this.leftPos + 228, this.topPos + 48, 0, 0, 32, 32, 32, 32);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/greatergreen32.png"), this.leftPos + 156, this.topPos + 48, 0, 0, 32, 32, 32, 32);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player closes the menu as well as the screen, and returning true
		// keeps the base class from also handling the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel's top-left corner, since the base screen shifts
		// drawing to leftPos, topPos before calling this. The final false turns off the text
		// shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_recipe_page.label_this_is_the_page_title"), 84, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_recipe_page.label_you_take_as_usual"), 93, 156, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_recipe_page.label_greater_gem"), 147, 156, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_recipe_page.label_star"), 237, 156, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_recipe_page.label_56_durability"), 93, 174, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_recipe_page.label_durability"), 21, 174, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_recipe_page.label_504"), 165, 174, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.quint_recipe_page.label_4536"), 237, 174, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Each press sends the button id and block coordinates to the server, then runs the same
		// action on this side with the screen's player, so both sides handle it. The id is 0 here
		// and 1 for the second button.
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.quint_recipe_page.button_this_is_a_long_button10"), e -> {
			PacketDistributor.SERVER.noArg().send(new QuintRecipePageButtonMessage(0, x, y, z));
			QuintRecipePageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// Putting under the same key on every init replaces the widget stored by an earlier init.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Starts at left 165 with the same 134 width, so it spans 165 to 299 inside the 314-wide
		// panel, matching the first button's span of 12 to 146.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.quint_recipe_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new QuintRecipePageButtonMessage(1, x, y, z));
			QuintRecipePageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
		// A 16 by 16 button over the grid cell that renderBg leaves empty. Its press handler does
		// nothing, and both sprite entries name the same texture, so it looks the same whether
		// active, inactive or hovered.
		imagebutton_greengem = new ImageButton(this.leftPos + 183, this.topPos + 111, 16, 16, new WidgetSprites(new ResourceLocation("witchworks:textures/screens/greengem.png"), new ResourceLocation("witchworks:textures/screens/greengem.png")), e -> {
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the sprite chosen for the current active and hover state, stretched to the
				// widget's width and height, with the texture taken to be that same size.
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_greengem", imagebutton_greengem);
		this.addRenderableWidget(imagebutton_greengem);
	}
}
