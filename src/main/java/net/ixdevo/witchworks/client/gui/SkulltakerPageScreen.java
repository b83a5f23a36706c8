/*
 * Client-side screen for the Skulltaker page: draws a 314×230 background texture with six
 * translated text lines and adds two buttons along the bottom. The screen takes its world,
 * position and player from the menu it is opened with. Each button click sends a
 * SkulltakerPageButtonMessage to the server with a button id and that position, and also runs the
 * message's handleButtonAction on the client with the same arguments. The built buttons are also
 * stored in the menu class's static guistate map.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.SkulltakerPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.SkulltakerPageMenu;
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

public class SkulltakerPageScreen extends AbstractContainerScreen<SkulltakerPageMenu> {
	/**
	 * This is the same static map object as SkulltakerPageMenu.guistate, not a copy, so entries
	 * put here are visible through the menu class and are shared by every instance of this screen.
	 */
	private static final HashMap<String, Object> guistate = SkulltakerPageMenu.guistate;
	private final Level world;
	/**
	 * The position is copied from the menu once, and every button message carries these same three
	 * values.
	 */
	private final int x, y, z;
	private final Player entity;

	Button button_this_is_a_long_button10;
	Button button_this_is_a_long_button11;

	public SkulltakerPageScreen(SkulltakerPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centers the panel from these sizes when it initializes, for
		// example leftPos = (854 - 314) / 2 = 270 on an 854-wide window, so they must be set
		// before init runs.
		this.imageWidth = 314;
		this.imageHeight = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/skulltaker_page.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed background goes first, super.render then draws renderBg, the
		// widgets and renderLabels, and the tooltip comes last so it sits on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so a color left by earlier drawing does not stain the
		// texture, and enables blending so transparent pixels show through; blending is turned off
		// again afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // Escape closes through the player's closeContainer and returns true so the key is
        // consumed; other keys fall through to the default handling.
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, b, c);
    }

	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner, because the container
		// screen translates the drawing origin to leftPos and topPos before calling this method.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.skulltaker_page.label_this_is_the_page_title"), 129, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.skulltaker_page.label_here_is_a_line_of_text"), 21, 48, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.skulltaker_page.label_second_line_of_text"), 21, 66, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.skulltaker_page.label_third_line_of_text"), 21, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.skulltaker_page.label_fourth_line_of_text"), 21, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.skulltaker_page.label_sixth_line_of_text"), 21, 138, -12829636, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which the button
		// bounds below depend on.
		super.init();
		button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.skulltaker_page.button_this_is_a_long_button10"), e -> {
			// The packet carries id 0 to the server while the direct call runs the same action on
			// the client side at once.
			PacketDistributor.SERVER.noArg().send(new SkulltakerPageButtonMessage(0, x, y, z));
			SkulltakerPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
		this.addRenderableWidget(button_this_is_a_long_button10);
		// Spans x 165..299, mirroring the first button at 12..146 and leaving a 15-pixel right
		// margin inside the 314-wide panel.
		button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.skulltaker_page.button_this_is_a_long_button11"), e -> {
			PacketDistributor.SERVER.noArg().send(new SkulltakerPageButtonMessage(1, x, y, z));
			SkulltakerPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
		guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
		this.addRenderableWidget(button_this_is_a_long_button11);
	}
}
