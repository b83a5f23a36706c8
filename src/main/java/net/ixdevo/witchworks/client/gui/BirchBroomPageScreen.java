/*
 * Draws a fixed 314 by 230 page for a birch broom on the client, with a background, six small
 * pictures, seven translated text lines and two buttons along the bottom. The constructor copies
 * the world, block position and player from the menu and sets the panel size before init. The
 * superclass's init centres the panel, and this class's init then builds the buttons at positions
 * relative to leftPos and topPos. Each button sends its index with the block position to the
 * server and runs the same action locally. Each frame, render draws the backdrop, then the
 * superclass draws renderBg, the slots and renderLabels, then the tooltip.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.BirchBroomPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.BirchBroomPageMenu;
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

public class BirchBroomPageScreen extends AbstractContainerScreen<BirchBroomPageMenu> {
    /**
     * Static map shared with the menu class and with every instance of this screen. Each init
     * overwrites the two button entries under the same keys.
     */
    private final static HashMap<String, Object> guistate = BirchBroomPageMenu.guistate;
    private final Level world;
    /**
     * Block coordinates taken from the menu and passed unchanged into every button message and
     * local action.
     */
    private final int x, y, z;
    private final Player entity;
    Button button_this_is_a_long_button10;
    Button button_this_is_a_long_button11;

    public BirchBroomPageScreen(BirchBroomPageMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Must be set before init, which centres the panel from it. On a 427-wide screen, leftPos
        // = (427 - 314) / 2 = 56.
        this.imageWidth = 314;
        this.imageHeight = 230;
    }

    private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/birch_broom_page.png");

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        // Drawn after super.render so the tooltip lies over slots and widgets.
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Opaque white keeps earlier tints off the textures, and blending lets their transparent
        // pixels show through.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Source size equals drawn size, so each texture in this method is drawn whole at 1:1.
        guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/hay_bale.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);

        // The box is drawn after the grid. The 90-pixel box from y 12 overlaps the grid from y 75
        // in rows 75 to 101, so the box is on top there, and the pictures drawn after it lie over
        // both.
        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 12, 0, 0, 90, 90, 90, 90);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/broomfittings.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/birchbroom32.png"), this.leftPos + 30, this.topPos + 39, 0, 0, 32, 32, 32, 32);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/birch_log.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);

        // Blending is switched off so it does not carry into later drawing.
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // Closing through the player keeps the server's container state in step, and true ends key
        // handling here.
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, b, c);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Positions are relative to the panel's corner, since the superclass shifts the pose by
        // leftPos and topPos. False disables the text shadow, and every line uses the same colour
        // int.
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.birch_broom_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.birch_broom_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.birch_broom_page.label_second_line_of_text"), 102, 66, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.birch_broom_page.label_third_line_of_text"), 102, 84, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.birch_broom_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.birch_broom_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
        // This line sits at y 156, skipping y 138, which the 18-pixel step from y 48 would give
        // next.
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.birch_broom_page.label_sixth_line_of_text"), 102, 156, -12829636, false);
    }

    @Override
    public void init() {
        // Must run first because it recomputes leftPos and topPos, which the button bounds use.
        super.init();
        // Button 0 spans x 12 to 146 and button 1 spans x 165 to 299, both from y 201 to 221,
        // inside the panel.
        button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.birch_broom_page.button_this_is_a_long_button10"), e -> {
            // The server gets the index and block position, and the same action then runs right
            // away on the client with this screen's player.
            PacketDistributor.SERVER.noArg().send(new BirchBroomPageButtonMessage(0, x, y, z));
            BirchBroomPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
        guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
        this.addRenderableWidget(button_this_is_a_long_button10);
        button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.birch_broom_page.button_this_is_a_long_button11"), e -> {
            PacketDistributor.SERVER.noArg().send(new BirchBroomPageButtonMessage(1, x, y, z));
            BirchBroomPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
        guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
        this.addRenderableWidget(button_this_is_a_long_button11);
    }
}
