/*
 * Client screen for an OnSoilPageMenu that draws a fixed illustrated page: a 314×230 background,
 * six 90×90 panels holding item icons, eight translated text lines and two buttons along the
 * bottom. The constructor copies the block position and player from the menu. init runs after the
 * base class has centred the panel and places the buttons relative to it. Each button press sends
 * an OnSoilPageButtonMessage with the button index and position to the server, then calls the same
 * handler on the client. Both buttons are also stored in the guistate map owned by the menu class.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.OnSoilPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.OnSoilPageMenu;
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

public class OnSoilPageScreen extends AbstractContainerScreen<OnSoilPageMenu> {
	/**
	 * Same map object as OnSoilPageMenu.guistate, shared by every screen instance; init writes the
	 * button entries into it.
	 */
	private final static HashMap<String, Object> guistate = OnSoilPageMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu, passed unchanged in every button message and local
	 * handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button11;
	Button button_this_is_a_long_button;

	public OnSoilPageScreen(OnSoilPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in GUI pixels. The base class centres the panel with it, and all drawing here
		// stays inside it, e.g. the buttons end at y 201 + 20 = 221, within the 230 height.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	/**
	 * renderBg passes imageWidth×imageHeight as both the drawn region and the texture size, so
	 * this whole image is drawn over the panel at 314×230.
	 */
	private static final ResourceLocation texture = new ResourceLocation(
			"witchworks:textures/screens/on_soil_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed backdrop goes first, then the base render draws renderBg,
		// widgets and renderLabels, and tooltips come last so they sit on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and turns on standard alpha blending so transparent icon
		// pixels show the panel beneath. Blending is switched off again at the end so later
		// drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);

		// Panels form two columns of three, boxes at x+3 and grids at x+57, stepping 63 pixels
		// down from y−6, so the top row reaches 6 pixels above the background.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 57,
				this.topPos - 6, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3,
				this.topPos - 6, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3,
				this.topPos + 57, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3,
				this.topPos + 120, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 57,
				this.topPos + 57, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 57,
				this.topPos + 120, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/gardenstone32.png"), this.leftPos + 30,
				this.topPos + 84, 0, 0, 32, 32, 32, 32);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/enchantedsoil32.png"), this.leftPos + 30,
				this.topPos + 21, 0, 0, 32, 32, 32, 32);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 93,
				this.topPos + 30, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/herbalurn32.png"), this.leftPos + 30,
				this.topPos + 147, 0, 0, 32, 32, 32, 32);

		// Region and texture size are both 16 here, so the whole 32-pixel-named texture is scaled
		// into a 16×16 square.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/enchantedsoil32.png"), this.leftPos + 93,
				this.topPos + 156, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/gardenstone32.png"), this.leftPos + 93,
				this.topPos + 174, 0, 0, 16, 16, 16, 16);

		// These nine icons fill a 3×3 pattern at 18-pixel steps (x and y of 75, 93, 111) inside
		// the grid at +57,+57: bricks in the corners, bottles on the edges, bone meal in the
		// centre.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/brick.png"), this.leftPos + 75,
				this.topPos + 75, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/brick.png"), this.leftPos + 111,
				this.topPos + 75, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/brick.png"), this.leftPos + 75,
				this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"),
				this.leftPos + 75, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"),
				this.leftPos + 93, this.topPos + 75, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"),
				this.leftPos + 111, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"),
				this.leftPos + 93, this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/brick.png"), this.leftPos + 111,
				this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 93,
				this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/dirt.png"), this.leftPos + 93,
				this.topPos + 48, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player closes the menu on the server as well. Returning true keeps
		// the key from the default handler.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left because the base class translates
		// before calling this. Every line uses x 147; text lines step 18 pixels down from 48 to
		// 174, with the title at 21. The colour is a packed ARGB int, and false turns off the drop
		// shadow.
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.on_soil_page.label_this_is_the_page_title"), 147, 21, -12829636,
				false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.on_soil_page.label_here_is_a_line_of_text"), 147, 48, -12829636,
				false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.on_soil_page.label_second_line_of_text"), 147, 66, -12829636,
				false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.on_soil_page.label_third_line_of_text"), 147, 84, -12829636,
				false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.on_soil_page.label_fourth_line_of_text"), 147, 102, -12829636,
				false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.on_soil_page.label_fifth_line_of_text"), 147, 120, -12829636,
				false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.on_soil_page.label_sixth_line_of_text"), 147, 138, -12829636,
				false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.on_soil_page.label_seventh_line_of_text"), 147, 156, -12829636,
				false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.on_soil_page.label_eighth_line_of_text"), 147, 174, -12829636,
				false);
	}

	@Override
	public void init() {
		// Must come first: the base init computes leftPos and topPos, which the button bounds use;
		// e.g. a 427-wide scaled window gives leftPos (427 − 314) / 2 = 56.
		super.init();
		button_this_is_a_long_button11 = Button
				.builder(Component.translatable("gui.witchworks.on_soil_page.button_this_is_a_long_button11"), e -> {
					// Index 0 is the right-hand button (x+165). The message goes to the server,
					// and the handler is then also called directly on the client with the local
					// player and the same arguments.
					PacketDistributor.SERVER.noArg().send(new OnSoilPageButtonMessage(0, x, y, z));
					OnSoilPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		// init runs again when the window is resized, so this entry is replaced with the newly
		// built button each time.
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		// Registering it as a renderable widget lets super.render draw it and routes clicks to it.
		this.addRenderableWidget(button_this_is_a_long_button11);
		button_this_is_a_long_button = Button
				.builder(Component.translatable("gui.witchworks.on_soil_page.button_this_is_a_long_button"), e -> {
					PacketDistributor.SERVER.noArg().send(new OnSoilPageButtonMessage(1, x, y, z));
					OnSoilPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button", button_this_is_a_long_button);
		this.addRenderableWidget(button_this_is_a_long_button);
	}
}
