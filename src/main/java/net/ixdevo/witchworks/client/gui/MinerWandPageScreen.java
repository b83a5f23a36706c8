/*
 * Draws a fixed 314x230 guide page on the client: a full-size background, a 90-pixel grid with
 * three 16-pixel icons, seven translated text lines and two buttons along the bottom. The
 * constructor copies the level, block position and player from the menu and sets the page size
 * before init centres the page. init builds both buttons, records each one in the menu's static
 * guistate map and registers it as a widget. A click sends a MinerWandPageButtonMessage carrying
 * the button's index and the stored position to the server. The same click also calls
 * MinerWandPageButtonMessage.handleButtonAction on the client with the same arguments.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.MinerWandPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.MinerWandPageMenu;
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

public class MinerWandPageScreen extends AbstractContainerScreen<MinerWandPageMenu> {
   /**
    * This is the menu's own static map object, not a copy, so entries written here are visible
    * through MinerWandPageMenu.guistate; a later init overwrites the entries under the same keys
    * instead of adding new ones.
    */
   private final static HashMap<String, Object> guistate = MinerWandPageMenu.guistate;
   private final Level world;
   /**
    * The block position is read once from the menu and passed unchanged in every button message.
    */
   private final int x, y, z;
   private final Player entity;
   /**
    * Both fields are reassigned on every init, so they always point at the buttons currently on
    * screen.
    */
   Button button_this_is_a_long_button10;
   Button button_this_is_a_long_button11;

   public MinerWandPageScreen(MinerWandPageMenu container, Inventory inventory, Component text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      // These must be set before init runs, because AbstractContainerScreen centres the page from
      // them: a scaled window 480 wide gives leftPos = (480 - 314) / 2 = 83.
      this.imageWidth = 314;
      this.imageHeight = 230;
   }

   private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/miner_wand_page.png");

   @Override
   public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      // Order sets layering: the dimmed backdrop comes first, then super.render draws the page,
      // widgets and labels, and the tooltip comes last so it lands on top of everything.
      this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
      super.render(guiGraphics, mouseX, mouseY, partialTicks);
      this.renderTooltip(guiGraphics, mouseX, mouseY);
   }

   @Override
   protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
         // A white shader colour draws the textures untinted, and blending lets transparent pixels
         // of the later icons show the page beneath; blending is switched off again at the end of
         // the method.
         RenderSystem.setShaderColor(1, 1, 1, 1);
         RenderSystem.enableBlend();
         RenderSystem.defaultBlendFunc();
         guiGraphics.blit(
            texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight
         );
         // At 18 px per cell from (3, 21), the icons below sit at column 3 row 1, column 2 row 2
         // and column 1 row 3, a diagonal from top right to bottom left; each icon is drawn after
         // the grid so it stays on top.
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 21, 0, 0, 90, 90, 90, 90);
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/witchstone.png"), this.leftPos + 57, this.topPos + 39, 0, 0, 16, 16, 16, 16);
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/diamond.png"), this.leftPos + 39, this.topPos + 57, 0, 0, 16, 16, 16, 16);
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/cherry_log.png"), this.leftPos + 21, this.topPos + 75, 0, 0, 16, 16, 16, 16);

         RenderSystem.disableBlend();
   }

   @Override
   public boolean keyPressed(int key, int b, int c) {
      // Closing through the player closes the menu as well as the screen, and returning true
      // consumes the key.
      if (key == GLFW.GLFW_KEY_ESCAPE) {
         this.minecraft.player.closeContainer();
         return true;
      }
      // Every other key gets the default container-screen handling.
      return super.keyPressed(key, b, c);
   }

   @Override
   protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
          // Coordinates are relative to the page's top-left corner, and x 93 is the grid's right
          // edge (3 + 90). The colour -12829636 is 0xFF3C3C3C, opaque dark grey, and false turns
          // off the drop shadow.
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.miner_wand_page.label_this_is_the_page_title"), 93, 21, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.miner_wand_page.label_here_is_a_line_of_text"), 93, 48, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.miner_wand_page.label_second_line_of_text"), 93, 66, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.miner_wand_page.label_third_line_of_text"), 93, 84, -12829636, false);
          // Calls are not in vertical order: this line sits at y 156 while the next two fill 102
          // and 120. The lines don't overlap, so call order has no visible effect.
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.miner_wand_page.label_oak_and_blaze_powder"), 93, 156, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.miner_wand_page.label_light_blocks_have_no_hitbox_or_d"), 93, 102, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.miner_wand_page.label_that_is_it_capable_of_destoying"), 93, 120, -12829636, false);
   }

   @Override
   public void init() {
      // super.init computes leftPos and topPos, which the button bounds below depend on, so it
      // must run first.
      super.init();

      // Index 0 identifies this button and index 1 the other. The message goes to the server, and
      // handleButtonAction is also called here on the client with identical arguments.
      button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.miner_wand_page.button_this_is_a_long_button10"), e -> {
          PacketDistributor.SERVER.noArg().send(new MinerWandPageButtonMessage(0, x, y, z));
          MinerWandPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
      })
      .bounds(this.leftPos + 12, this.topPos + 201, 134, 20)
      .build();
      // put replaces any entry stored under this key by an earlier init, for example one from
      // before a window resize.
      guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
      // Adding the widget makes super.render draw it and lets it receive clicks; without this step
      // the button would exist only in guistate.
      this.addRenderableWidget(button_this_is_a_long_button10);

      // Bounds place the buttons side by side: this one spans x 165 to 299 and the first spans 12
      // to 146, both from y 201 to 221, inside the 230-pixel page.
      button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.miner_wand_page.button_this_is_a_long_button11"), e -> {
          PacketDistributor.SERVER.noArg().send(new MinerWandPageButtonMessage(1, x, y, z));
          MinerWandPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
      })
      .bounds(this.leftPos + 165, this.topPos + 201, 134, 20)
      .build();
      guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
      this.addRenderableWidget(button_this_is_a_long_button11);
   }
}
