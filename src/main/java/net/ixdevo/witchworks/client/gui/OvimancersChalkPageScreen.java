/*
 * Client screen for an OvimancersChalkPageMenu that shows a fixed page: a 314×230 background, a
 * box with a 32×32 chalk icon, a grid panel of nine 16×16 icons, translated text lines and two
 * bottom buttons. The constructor copies the menu's position and player. init builds the buttons
 * after the base class has centred the panel. A button press sends an
 * OvimancersChalkPageButtonMessage with the button index and position to the server, then calls
 * the same handler on the client. Both buttons are also stored in the guistate map owned by the
 * menu class.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.OvimancersChalkPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.OvimancersChalkPageMenu;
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

public class OvimancersChalkPageScreen extends AbstractContainerScreen<OvimancersChalkPageMenu> {
	/**
	 * Same map object as OvimancersChalkPageMenu.guistate, shared by every screen instance; init
	 * overwrites its button entries.
	 */
	private final static HashMap<String, Object> guistate = OvimancersChalkPageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public OvimancersChalkPageScreen(OvimancersChalkPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size used by the base class to centre the screen; icons, labels and buttons are
		// all placed inside it.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"witchworks:textures/screens/ovimancers_chalk_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first, then the base render draws renderBg, widgets and labels,
		// and tooltips come last so they stay on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white tint and alpha blending let transparent icon pixels show the panel;
		// blending is disabled again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);

		// The grid panel at +3,+75 sits below the box panel at +3,+3. The icons that follow fill
		// its 3×3 cells at 18-pixel steps: x 21/39/57 and y 93/111/129.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3,
				this.topPos + 75, 0, 0, 90, 90, 90, 90);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3,
				this.topPos + 3, 0, 0, 90, 90, 90, 90);

		// Top row: bottle at column 39 and bone meal at 57, with the egg drawn later at 21; the
		// remaining six cells all hold bone meal.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"),
				this.leftPos + 39, this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57,
				this.topPos + 93, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 21,
				this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 39,
				this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57,
				this.topPos + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 21,
				this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 39,
				this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57,
				this.topPos + 129, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/chalk_brown32.png"), this.leftPos + 30,
				this.topPos + 30, 0, 0, 32, 32, 32, 32);

		// Drawn last, but into a cell no other icon covers, so moving it in the order would not
		// change the picture.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/egg.png"), this.leftPos + 21,
				this.topPos + 93, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player closes the server-side menu too, and returning true consumes
		// the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The calls are not in screen order. Their y values 21, 48, 66, 84, 102, 120, 138, 156 and
		// 174 interleave at 18-pixel steps, all at x 102 relative to the panel.
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.ovimancers_chalk_page.label_this_is_the_page_title"), 102, 21,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.ovimancers_chalk_page.label_here_is_a_line_of_text"), 102, 48,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.ovimancers_chalk_page.label_second_line_of_text"), 102, 84,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.ovimancers_chalk_page.label_third_line_of_text"), 102, 102,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.ovimancers_chalk_page.label_fifth_line_of_text"), 102, 120,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.ovimancers_chalk_page.label_sixth_line_of_text"), 102, 156,
				-12829636, false);
		// This is the only label in the left column. At y 156 it sits below the grid icons, which
		// end at 129 + 16 = 145.
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.ovimancers_chalk_page.label_shapeless"), 21, 156, -12829636,
				false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.ovimancers_chalk_page.label_arcane_useful_or_friendly_to_wi"),
				102, 66, -12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.ovimancers_chalk_page.label_typically_sends_the_user_back_to"),
				102, 138, -12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.witchworks.ovimancers_chalk_page.label_interfere_with_this_function"), 102,
				174, -12829636, false);
	}

	@Override
	public void init() {
		// Must run first because it sets leftPos and topPos, which the button bounds below depend
		// on.
		super.init();
		button_this_is_a_long_button10 = Button
				.builder(Component.translatable("gui.witchworks.ovimancers_chalk_page.button_this_is_a_long_button10"),
						e -> {
							// Here index 0 is the left button (x+12), the reverse of the on-soil
							// page. The message goes to the server, and the handler is then also
							// called on the client with the local player.
							PacketDistributor.SERVER.noArg().send(new OvimancersChalkPageButtonMessage(0, x, y, z));
							OvimancersChalkPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
						})
				.bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		// A resize re-runs init, so this key then points at the new button instead of the old one.
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		button_this_is_a_long_button11 = Button
				.builder(Component.translatable("gui.witchworks.ovimancers_chalk_page.button_this_is_a_long_button11"),
						e -> {
							PacketDistributor.SERVER.noArg().send(new OvimancersChalkPageButtonMessage(1, x, y, z));
							OvimancersChalkPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
						})
				.bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
