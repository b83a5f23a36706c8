/*
 * Draws a fixed 314x230 guide page on the client: a framed picture at the top left, a 90-pixel
 * grid holding three 16-pixel icons below it, seven translated text lines on the right and two
 * buttons along the bottom. The constructor copies the level, block position and player from the
 * menu and fixes the page size that init uses to centre the page. init creates both buttons,
 * records them in the menu's static guistate map and adds them as widgets. A click sends an
 * OakBroomPageButtonMessage with the button's index and the stored position to the server. It also
 * calls OakBroomPageButtonMessage.handleButtonAction on the client with the same values.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.OakBroomPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.OakBroomPageMenu;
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

public class OakBroomPageScreen extends AbstractContainerScreen<OakBroomPageMenu> {
   /**
    * The map is shared with OakBroomPageMenu through the static field, not copied, and each init
    * overwrites the two button entries.
    */
   private final static HashMap<String, Object> guistate = OakBroomPageMenu.guistate;
   private final Level world;
   /**
    * The block position is read once from the menu and reused by both buttons' messages.
    */
   private final int x, y, z;
   private final Player entity;
   Button button_this_is_a_long_button10;
   Button button_this_is_a_long_button11;

   public OakBroomPageScreen(OakBroomPageMenu container, Inventory inventory, Component text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      // The size is set before init so that leftPos and topPos centre the page: a 400-wide scaled
      // window gives leftPos = (400 - 314) / 2 = 43.
      this.imageWidth = 314;
      this.imageHeight = 230;
   }

   private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/oak_broom_page.png");

   @Override
   public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      // The backdrop goes first, then super.render draws the page, widgets and labels, then the
      // tooltip, so the tooltip is never hidden under the page.
      this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
      super.render(guiGraphics, mouseX, mouseY, partialTicks);
      this.renderTooltip(guiGraphics, mouseX, mouseY);
   }

   @Override
   protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
         // The untinted colour plus blending lets transparent icon pixels reveal whatever lies
         // underneath.
         RenderSystem.setShaderColor(1, 1, 1, 1);
         RenderSystem.enableBlend();
         RenderSystem.defaultBlendFunc();
         guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
         // Draw order sets layering, so each blit paints over earlier ones wherever they overlap.
         // Grid cells are 18 px, starting at x+3 and y+75. Icons therefore land at 21/39/57 across
         // and 93/111/129 down.
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/hay_bale.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
         // The box spans y 12 to 102 and so covers the grid's top band from 75 to 102. Drawn after
         // the grid, it hides grid pixels there except where its own pixels are transparent.
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 12, 0, 0, 90, 90, 90, 90);
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/broomfittings.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);
         // The oak log at y 93 to 109 overlaps the box's bottom edge, so it must be drawn after
         // the box to stay visible. The hay bale at y 129 is clear of the box and can come
         // earlier.
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/oak_log.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);
         // The 32-pixel picture lies wholly inside the box (x 30 to 62, y 39 to 71) and is drawn
         // last, so it sits above the box.
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/oakbroom32.png"), this.leftPos + 30, this.topPos + 39, 0, 0, 32, 32, 32, 32);

         // Blending is switched back off so later drawing does not inherit it.
         RenderSystem.disableBlend();
   }

   @Override
   public boolean keyPressed(int key, int b, int c) {
      // Closing via the player closes the menu too, and returning true stops the key from reaching
      // super.
      if (key == GLFW.GLFW_KEY_ESCAPE) {
         this.minecraft.player.closeContainer();
         return true;
      }
      return super.keyPressed(key, b, c);
   }

   @Override
   protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
          // Positions are relative to the page corner, and x 102 leaves 9 px after the grid and
          // box, which both end at x 93. The colour is 0xFF3C3C3C, opaque dark grey, drawn without
          // a shadow.
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.oak_broom_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.oak_broom_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.oak_broom_page.label_second_line_of_text"), 102, 66, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.oak_broom_page.label_third_line_of_text"), 102, 84, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.oak_broom_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.oak_broom_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
          // The lines step 18 px from 48 to 120; this last one skips 138 and lands at 156.
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.oak_broom_page.label_sixth_line_of_text"), 102, 156, -12829636, false);
   }

   @Override
   public void init() {
      // This must come first: it sets the leftPos and topPos used by the bounds below, and it runs
      // again on a resize, rebuilding both buttons.
      super.init();

      // The lambda fires on click. Index 0 tells both the message and handleButtonAction which
      // button was pressed, and the call is made locally as well as sent.
      button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.oak_broom_page.button_this_is_a_long_button10"), e -> {
          PacketDistributor.SERVER.noArg().send(new OakBroomPageButtonMessage(0, x, y, z));
          OakBroomPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
      })
      .bounds(this.leftPos + 12, this.topPos + 201, 134, 20)
      .build();
      // This replaces any entry left under this key by an earlier init.
      guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
      this.addRenderableWidget(button_this_is_a_long_button10);

      // The second button uses index 1 and spans x 165 to 299, while the first spans 12 to 146;
      // both sit at y 201 to 221 on the 230-pixel page.
      button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.oak_broom_page.button_this_is_a_long_button11"), e -> {
          PacketDistributor.SERVER.noArg().send(new OakBroomPageButtonMessage(1, x, y, z));
          OakBroomPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
      })
      .bounds(this.leftPos + 165, this.topPos + 201, 134, 20)
      .build();
      guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
      // Only registered widgets are drawn and receive clicks.
      this.addRenderableWidget(button_this_is_a_long_button11);
   }
}
