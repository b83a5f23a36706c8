/*
 * Client-side container screen, 176 by 172, that shows a bottle icon, a title and a 72 by 9 strip
 * image, and has no buttons. Each frame, renderBg calls seven procedures with the world and the
 * menu's block coordinates. For each procedure that returns true, it paints that procedure's strip
 * over an empty base strip at the same spot. The screen only reads state, and init adds nothing
 * beyond the base screen.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.procedures.FiveDropletsProcedure;
import net.ixdevo.witchworks.procedures.FourDropletsProcedure;
import net.ixdevo.witchworks.procedures.OneDropletProcedure;
import net.ixdevo.witchworks.procedures.SevenDropletsProcedure;
import net.ixdevo.witchworks.procedures.SixDropletsProcedure;
import net.ixdevo.witchworks.procedures.ThreeDropletsProcedure;
import net.ixdevo.witchworks.procedures.TwoDropletsProcedure;
import net.ixdevo.witchworks.world.inventory.ReliquaryGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class ReliquaryGUIScreen extends AbstractContainerScreen<ReliquaryGUIMenu> {
	private final static HashMap<String, Object> guistate = ReliquaryGUIMenu.guistate;
	/**
	 * The world and coordinates copied from the menu are passed to the seven procedures on every
	 * frame.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ReliquaryGUIScreen(ReliquaryGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init, which centres the panel with these sizes. On a 240-tall window, topPos
		// is (240 - 172) / 2 = 34.
		this.imageWidth = 176;
		this.imageHeight = 172;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/reliquary_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bottlegrey2.png"), this.leftPos + 78, this.topPos + 55, 0, 0, 16, 16, 16, 16);

		// The base strip is drawn first, so something shows even when every check below returns
		// false.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_0.png"), this.leftPos + 51, this.topPos + 37, 0, 0, 72, 9, 72, 9);

		// All seven checks run every frame, and each true one paints its strip over the same 72 by
		// 9 rectangle, in order 1 to 7. If checks 2 and 5 are both true, strip 5 is painted last
		// and covers strip 2 wherever their pixels overlap.
		if (OneDropletProcedure.execute(world, x, y, z))
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_1.png"), this.leftPos + 51, this.topPos + 37, 0, 0, 72, 9, 72, 9);

		if (TwoDropletsProcedure.execute(world, x, y, z))
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_2.png"), this.leftPos + 51, this.topPos + 37, 0, 0, 72, 9, 72, 9);

		if (ThreeDropletsProcedure.execute(world, x, y, z))
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_3.png"), this.leftPos + 51, this.topPos + 37, 0, 0, 72, 9, 72, 9);

		if (FourDropletsProcedure.execute(world, x, y, z))
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_4.png"), this.leftPos + 51, this.topPos + 37, 0, 0, 72, 9, 72, 9);

		if (FiveDropletsProcedure.execute(world, x, y, z))
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_5.png"), this.leftPos + 51, this.topPos + 37, 0, 0, 72, 9, 72, 9);

		if (SixDropletsProcedure.execute(world, x, y, z))
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_6.png"), this.leftPos + 51, this.topPos + 37, 0, 0, 72, 9, 72, 9);

		if (SevenDropletsProcedure.execute(world, x, y, z))
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_7.png"), this.leftPos + 51, this.topPos + 37, 0, 0, 72, 9, 72, 9);

		// Blending is turned off after the last strip so later drawing is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player closes the menu as well as the screen.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The position is relative to the panel's corner, since the base screen shifts drawing
		// there before this call.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.reliquary_gui.label_essence_cache"), 60, 19, -12829636, false);
	}

	@Override
	public void init() {
		// No widgets are added, so apart from the Escape handling above, input is handled by the
		// base container screen.
		super.init();
	}
}
