/*
 * Shows a 176 by 211 panel for a block position and draws a droplet gauge on it whose picture
 * depends on checks made each frame. renderBg draws the background, a bottle icon and an empty
 * gauge. It then asks seven droplet procedures in turn, passing the menu's world and block
 * position, whether their picture should be drawn over the gauge. The constructor copies the
 * world, position and player from the menu. The screen adds no widgets of its own, and its only
 * text is one label.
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
import net.ixdevo.witchworks.world.inventory.BanishmentGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class BanishmentGUIScreen extends AbstractContainerScreen<BanishmentGUIMenu> {
   private final static HashMap<String, Object> guistate = BanishmentGUIMenu.guistate;
   private final Level world;
   private final int x, y, z;
   private final Player entity;

   public BanishmentGUIScreen(BanishmentGUIMenu container, Inventory inventory, Component text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      // Set before init so the superclass centres the panel from these sizes. On a 240-high
      // screen, topPos = (240 - 211) / 2 = 14 after integer division.
      this.imageWidth = 176;
      this.imageHeight = 211;
   }
   private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/banishment_gui.png");

   @Override
   public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
      super.render(guiGraphics, mouseX, mouseY, partialTicks);
      // The tooltip comes last so it is drawn above the slots.
      this.renderTooltip(guiGraphics, mouseX, mouseY);
   }

   @Override
   protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
      // An opaque white shader colour keeps earlier tints off these textures, and blending lets
      // transparent pixels show the layer beneath.
      RenderSystem.setShaderColor(1, 1, 1, 1);
      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      // The source size equals the drawn size, so each texture in this method is drawn whole at
      // 1:1.
      guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

      guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bottlegrey2.png"), this.leftPos + 78, this.topPos + 92, 0, 0, 16, 16, 16, 16);

      // The empty gauge is always drawn first, so it is what shows whenever none of the seven
      // checks below returns true.
      guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_0.png"), this.leftPos + 51, this.topPos + 74, 0, 0, 72, 9, 72, 9);

      // All seven checks run on every frame, and each true result draws its 72 by 9 picture at the
      // same spot over the gauge. If several are true, the higher-numbered one is drawn later and
      // lies on top.
      if (OneDropletProcedure.execute(world, x, y, z)) {
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_1.png"), this.leftPos + 51, this.topPos + 74, 0, 0, 72, 9, 72, 9);
      }
      if (TwoDropletsProcedure.execute(world, x, y, z)) {
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_2.png"), this.leftPos + 51, this.topPos + 74, 0, 0, 72, 9, 72, 9);
      }
      if (ThreeDropletsProcedure.execute(world, x, y, z)) {
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_3.png"), this.leftPos + 51, this.topPos + 74, 0, 0, 72, 9, 72, 9);
      }
      if (FourDropletsProcedure.execute(world, x, y, z)) {
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_4.png"), this.leftPos + 51, this.topPos + 74, 0, 0, 72, 9, 72, 9);
      }
      if (FiveDropletsProcedure.execute(world, x, y, z)) {
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_5.png"), this.leftPos + 51, this.topPos + 74, 0, 0, 72, 9, 72, 9);
      }
      if (SixDropletsProcedure.execute(world, x, y, z)) {
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_6.png"), this.leftPos + 51, this.topPos + 74, 0, 0, 72, 9, 72, 9);
      }
      if (SevenDropletsProcedure.execute(world, x, y, z)) {
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/drop_line_7.png"), this.leftPos + 51, this.topPos + 74, 0, 0, 72, 9, 72, 9);
      }
      // Blending is turned off again so it does not carry over to later drawing.
      RenderSystem.disableBlend();
   }

   @Override
   public boolean keyPressed(int key, int b, int c) {
      // The container is closed through the player, and true stops further key handling.
      if (key == GLFW.GLFW_KEY_ESCAPE) {
         this.minecraft.player.closeContainer();
         return true;
      }
      return super.keyPressed(key, b, c);
   }

   @Override
   protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
      // Coordinates are relative to the panel's top-left corner because the superclass shifts the
      // pose by leftPos and topPos. False turns off the text shadow.
      guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.banishment_gui.label_sacrificial_casket"), 42, 20, -12829636, false);
   }

   @Override
   public void init() {
      // Only the superclass setup runs, which places the panel from imageWidth and imageHeight. No
      // buttons are added.
      super.init();
   }
}
