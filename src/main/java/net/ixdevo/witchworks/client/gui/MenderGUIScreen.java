/*
 * Shows the menu's panel with a bottle icon, a title and a seven-step droplet meter for the block
 * at the stored coordinates. Each frame, renderBg draws the empty meter strip and then asks seven
 * separate procedures, each given the world and coordinates, whether their step applies. For every
 * procedure that answers true, the matching strip is painted over the same spot. init adds no
 * widgets of its own.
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
import net.ixdevo.witchworks.world.inventory.MenderGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class MenderGUIScreen extends AbstractContainerScreen<MenderGUIMenu> {
	/**
	 * Same static map object as MenderGUIMenu.guistate, shared by every screen of this type.
	 */
	private final static HashMap<String, Object> guistate = MenderGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu and passed to each droplet check.
	 */
	private final int x, y, z;
	private final Player entity;

	public MenderGUIScreen(MenderGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centers the panel with these values: on a 400×300 screen, leftPos = (400
		// − 176) / 2 = 112 and topPos = (300 − 211) / 2 = 44 after integer division.
		this.imageWidth = 176;
		this.imageHeight = 211;
	}

	private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/mender_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first and the tooltip last, so the tooltip sits above everything
		// the base render paints.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint and enables alpha blending, so transparent parts of the strips let what
		// is already drawn show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);

		// Width, height and texture size are all 16, so the whole image is drawn once at 16×16.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bottlegrey2.png"), this.leftPos + 78,
				this.topPos + 47, 0, 0, 16, 16, 16, 16);

		// The empty meter is drawn first, so a strip is always visible even when none of the
		// checks below returns true.
		guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_0.png"), this.leftPos + 51,
				this.topPos + 74, 0, 0, 72, 9, 72, 9);

		// Every check runs on every frame against the live world, and all the strips share the
		// 72×9 rectangle at (51, 74); when several return true they stack in this order, so
		// drop_line_7 is drawn last and its opaque pixels cover the ones beneath it.
		if (OneDropletProcedure.execute(world, x, y, z)) {
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_1.png"), this.leftPos + 51,
					this.topPos + 74, 0, 0, 72, 9, 72, 9);
		}
		if (TwoDropletsProcedure.execute(world, x, y, z)) {
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_2.png"), this.leftPos + 51,
					this.topPos + 74, 0, 0, 72, 9, 72, 9);
		}
		if (ThreeDropletsProcedure.execute(world, x, y, z)) {
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_3.png"), this.leftPos + 51,
					this.topPos + 74, 0, 0, 72, 9, 72, 9);
		}
		if (FourDropletsProcedure.execute(world, x, y, z)) {
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_4.png"), this.leftPos + 51,
					this.topPos + 74, 0, 0, 72, 9, 72, 9);
		}
		if (FiveDropletsProcedure.execute(world, x, y, z)) {
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_5.png"), this.leftPos + 51,
					this.topPos + 74, 0, 0, 72, 9, 72, 9);
		}
		if (SixDropletsProcedure.execute(world, x, y, z)) {
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_6.png"), this.leftPos + 51,
					this.topPos + 74, 0, 0, 72, 9, 72, 9);
		}
		if (SevenDropletsProcedure.execute(world, x, y, z)) {
			guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_7.png"), this.leftPos + 51,
					this.topPos + 74, 0, 0, 72, 9, 72, 9);
		}
		// Turns blending back off so later drawing this frame does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player also closes the menu on the server.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Relative to the panel's corner: the title starts at x 51, the same left edge as the
		// meter strip.
		guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.mender_gui.label_sacrificial_casket"),
				51, 20, -12829636, false);
	}

	@Override
	public void init() {
		// Only the base setup runs here; it sets the leftPos and topPos that renderBg offsets
		// everything from.
		super.init();
	}
}
