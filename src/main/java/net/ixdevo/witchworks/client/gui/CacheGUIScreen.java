/*
 * Draws a fixed 176 by 172 container panel showing a bottle icon and a droplet row whose overlays
 * are picked by seven boolean checks. The checks run against the world and the block coordinates
 * copied from the menu in the constructor. renderBg runs all seven on each render pass and blits
 * an overlay for each one that returns true. renderLabels adds one translated title. No widgets
 * are added, and Escape closes the container through the player.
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
import net.ixdevo.witchworks.world.inventory.CacheGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class CacheGUIScreen extends AbstractContainerScreen<CacheGUIMenu> {
	/**
	 * This is the same map object as CacheGUIMenu.guistate, not a copy, so anything stored in it
	 * is visible through the menu class too.
	 */
	private final static HashMap<String, Object> guistate = CacheGUIMenu.guistate;
	private final Level world;

	/**
	 * These come from the menu and are passed unchanged to every droplet check in renderBg.
	 */
	private final int x, y, z;
	private final Player entity;

	public CacheGUIScreen(CacheGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size is set before the base init runs, which centres the panel from it: a 400 px
		// wide window gives leftPos (400 - 176) / 2 = 112.
		this.imageWidth = 176;
		this.imageHeight = 172;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/cache_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: the dimmed backdrop comes first, then the panel, slots and labels,
		// and the hovered-slot tooltip last so it stays on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the tint and enabling blending makes the PNGs draw in their own colours with
		// their alpha applied.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source size equals the texture size, so each blit copies the whole image unscaled.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bottlegrey2.png"), this.leftPos + 78, this.topPos + 55, 0, 0, 16, 16, 16, 16);
		// The empty droplet row is always drawn first, so the overlays below have a base to paint
		// over.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_0.png"), this.leftPos + 51, this.topPos + 37, 0, 0, 72, 9, 72, 9);

		// All seven checks are tested independently, and every true one draws into the same 72 by
		// 9 rectangle at (51,37) in order one to seven. Later overlays cover earlier ones wherever
		// they are opaque.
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

		// Blending is switched off again so that later rendering does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// closeContainer also tells the server, and returning true stops the base handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The position is relative to the panel's corner. The int is the ARGB text colour, and
		// false turns off the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.cache_gui.label_essence_cache"), 51, 19, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
	}
}
