/*
 * Draws a fixed 314x230 guide page on the client: a framed 32-pixel picture at the top left, a
 * 90-pixel grid whose nine central cells each hold a 16-pixel icon, ten translated text lines and
 * two buttons along the bottom. The constructor copies the level, block position and player from
 * the menu and sets the page size that init centres. init creates both buttons, stores them in the
 * menu's static guistate map and registers them as widgets. A click sends an
 * OmphalosChalkPageButtonMessage with the button index and the stored position to the server. It
 * also calls handleButtonAction with those values on the client.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.OmphalosChalkPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.OmphalosChalkPageMenu;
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

public class OmphalosChalkPageScreen extends AbstractContainerScreen<OmphalosChalkPageMenu> {
   /**
    * This is the menu's static map, shared rather than copied, so a repeated init overwrites the
    * two button entries instead of adding more.
    */
   private final static HashMap<String, Object> guistate = OmphalosChalkPageMenu.guistate;
   private final Level world;
   /**
    * The block position is fixed at construction and sent with each button press.
    */
   private final int x, y, z;
   private final Player entity;
   Button button_this_is_a_long_button10;
   Button button_this_is_a_long_button11;

   public OmphalosChalkPageScreen(OmphalosChalkPageMenu container, Inventory inventory, Component text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      // The size is needed before init, which centres the page from it: a 340-wide scaled window
      // gives leftPos = (340 - 314) / 2 = 13.
      this.imageWidth = 314;
      this.imageHeight = 230;
   }

   private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/omphalos_chalk_page.png");

   @Override
   public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      // Layering order is the dimmed backdrop, then super.render with the page, widgets and
      // labels, then the tooltip on top.
      this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
      super.render(guiGraphics, mouseX, mouseY, partialTicks);
      this.renderTooltip(guiGraphics, mouseX, mouseY);
   }

   @Override
   protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
         // A white colour keeps the textures untinted, and blending lets transparent icon pixels
         // show the layers below until it is disabled at the end.
         RenderSystem.setShaderColor(1, 1, 1, 1);
         RenderSystem.enableBlend();
         RenderSystem.defaultBlendFunc();
         guiGraphics.blit(
            texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight
         );
         // The grid covers y 75 to 165 and the box, drawn next, covers y 3 to 93, so the box
         // paints over the grid's top 18 px where the two overlap.
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);
         // The icons fill every cell of the 3x3 block at x 21/39/57 and y 93/111/129. This bottle
         // sits in the top row, middle column, the redstone takes the top-left cell, and seven
         // bone meal icons take the rest.
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 39, this.topPos + 93, 0, 0, 16, 16, 16, 16);
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 21, this.topPos + 111, 0, 0, 16, 16, 16, 16);
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57, this.topPos + 111, 0, 0, 16, 16, 16, 16);
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 39, this.topPos + 129, 0, 0, 16, 16, 16, 16);
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bone_meal.png"), this.leftPos + 57, this.topPos + 129, 0, 0, 16, 16, 16, 16);
         // The redstone is drawn after the bone meal icons but in its own cell, so the order among
         // the icons does not change the result.
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/redstone.png"), this.leftPos + 21, this.topPos + 93, 0, 0, 16, 16, 16, 16);
         // The 32-pixel picture sits inside the box (x 30 to 62, y 30 to 62) and is drawn after
         // it, so it appears above the box.
         guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/chalk_red32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);

         RenderSystem.disableBlend();
   }

   @Override
   public boolean keyPressed(int key, int b, int c) {
      // Closing via the player closes the menu as well as the screen, and true marks the key
      // handled.
      if (key == GLFW.GLFW_KEY_ESCAPE) {
         this.minecraft.player.closeContainer();
         return true;
      }
      return super.keyPressed(key, b, c);
   }

   @Override
   protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
          // Positions are relative to the page's corner, and text starts at x 102, 9 px right of
          // the grid and box edge at 93. The colour is 0xFF3C3C3C, opaque dark grey, drawn without
          // a shadow.
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.omphalos_chalk_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.omphalos_chalk_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.omphalos_chalk_page.label_second_line_of_text"), 102, 84, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.omphalos_chalk_page.label_third_line_of_text"), 102, 102, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.omphalos_chalk_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.omphalos_chalk_page.label_sixth_line_of_text"), 102, 156, -12829636, false);
          // This is the only label at x 21; it is placed at y 156, below the lowest icon row,
          // which ends at 129 + 16 = 145.
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.omphalos_chalk_page.label_shapeless"), 21, 156, -12829636, false);
          // The right-hand lines fall on an 18 px rhythm from 48 to 174 but are issued out of
          // order: this one fills y 66 and the next fills 138. No two lines overlap, so the call
          // order has no visible effect.
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.omphalos_chalk_page.label_arcane_useful_or_friendly_to_wi"), 102, 66, -12829636, false);
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.omphalos_chalk_page.label_typically_sends_the_user_back_to"), 102, 138, -12829636, false);
          // The lowest line, at y 174, ends at 183 with the 9 px font height, which is clear of
          // the buttons starting at y 201.
          guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.omphalos_chalk_page.label_interfere_with_this_function"), 102, 174, -12829636, false);
   }

   @Override
   public void init() {
      // This sets leftPos and topPos, which the bounds below use, so it must come first.
      super.init();

      // Index 0 identifies this button: the message carries it with the block position to the
      // server, and handleButtonAction receives the same values on the client straight away.
      button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.omphalos_chalk_page.button_this_is_a_long_button10"), e -> {
          PacketDistributor.SERVER.noArg().send(new OmphalosChalkPageButtonMessage(0, x, y, z));
          OmphalosChalkPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
      })
      .bounds(this.leftPos + 12, this.topPos + 201, 134, 20)
      .build();
      // This replaces whatever an earlier init stored under this key.
      guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
      this.addRenderableWidget(button_this_is_a_long_button10);

      // The second button uses index 1 and sits at x 165 to 299, beside the first button's 12 to
      // 146; both sit at y 201 to 221 inside the 230-pixel page.
      button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.omphalos_chalk_page.button_this_is_a_long_button11"), e -> {
          PacketDistributor.SERVER.noArg().send(new OmphalosChalkPageButtonMessage(1, x, y, z));
          OmphalosChalkPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
      })
      .bounds(this.leftPos + 165, this.topPos + 201, 134, 20)
      .build();
      guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
      // Registering the button makes super.render draw it and lets it receive clicks.
      this.addRenderableWidget(button_this_is_a_long_button11);
   }
}
