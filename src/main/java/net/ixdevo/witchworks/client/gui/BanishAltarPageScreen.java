/*
 * Draws a fixed 314 by 230 page for an altar on the client, with a background, a set of small
 * pictures, eight translated text lines and two buttons along the bottom. The constructor copies
 * the world, block position and player from the menu and sets the panel size. The superclass's
 * init centres the panel from that size, then this class's init places the buttons relative to
 * leftPos and topPos. Each frame, render draws the dimmed backdrop, then the superclass draws
 * renderBg, the slots and renderLabels, then the tooltip. Pressing a button sends a message to the
 * server and also runs the same button action locally, with index 0 or 1.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.BanishAltarPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.BanishAltarPageMenu;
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

public class BanishAltarPageScreen extends AbstractContainerScreen<BanishAltarPageMenu> {
    /**
     * One static map shared with the menu class, so every instance of this screen writes into the
     * same map. Each init stores the current buttons under fixed keys, replacing the ones stored
     * by the previous init.
     */
    private final static HashMap<String, Object> guistate = BanishAltarPageMenu.guistate;
    private final Level world;
    /**
     * Block coordinates copied from the menu. They go unchanged into every button message and
     * every local button action.
     */
    private final int x, y, z;
    private final Player entity;
    Button button_this_is_a_long_button10;
    Button button_this_is_a_long_button11;

    public BanishAltarPageScreen(BanishAltarPageMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The size is set here, before init runs, because AbstractContainerScreen.init centres the
        // panel from it. On a 427-wide screen, leftPos = (427 - 314) / 2 = 56.
        this.imageWidth = 314;
        this.imageHeight = 230;
    }

    private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/banish_altar_page.png");

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        // The tooltip is drawn last so it lies over the slots and widgets drawn by super.render.
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resetting the shader colour to opaque white keeps an earlier tint from colouring these
        // textures, and blending lets their transparent pixels show what lies beneath.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The last two sizes equal the drawn size, so the whole texture is drawn at 1:1 with no
        // scaling or tiling. The same holds for every blit below.
        guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

        // Pictures are drawn in order, so later ones lie over earlier ones. The 90 by 90 grid
        // starts at y 75 and the 90 by 90 box starts at y 3, so they overlap in rows 75 to 92,
        // where the box, drawn second, is on top.
        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 21, this.topPos + 111, 0, 0, 16, 16, 16, 16);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/experience_bottle.png"), this.leftPos + 57, this.topPos + 111, 0, 0, 16, 16, 16, 16);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/altar_revised_32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/cache_revised_32.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/smoothstoneslab1.png"), this.leftPos + 39, this.topPos + 93, 0, 0, 16, 16, 16, 16);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/smoothstoneslab1.png"), this.leftPos + 39, this.topPos + 129, 0, 0, 16, 16, 16, 16);

        // Blending is switched off again so it does not stay on for what is drawn after the panel.
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // Closing through the player also closes the container on the server, and returning true
        // stops the default key handling from running too.
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, b, c);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Label positions are relative to the panel's top-left corner, because the superclass
        // shifts the pose by leftPos and topPos. The body lines share x 102 and step 18 pixels
        // down from y 48, with the title 27 pixels above them. Every line uses the same colour
        // int, and false turns off the text shadow.
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.banish_altar_page.label_this_is_the_page_title"), 102, 21, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.banish_altar_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.banish_altar_page.label_second_line_of_text"), 102, 66, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.banish_altar_page.label_third_line_of_text"), 102, 84, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.banish_altar_page.label_fourth_line_of_text"), 102, 102, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.banish_altar_page.label_fifth_line_of_text"), 102, 120, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.banish_altar_page.label_sixth_line_of_text"), 102, 138, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.banish_altar_page.label_examine_rclick_it_to_retrieve"), 102, 156, -12829636, false);
    }

    @Override
    public void init() {
        // super.init must come first, since it recomputes leftPos and topPos, which the button
        // bounds below are built from.
        super.init();
        // Button 0 spans x 12 to 146 and button 1 spans x 165 to 299, both from y 201 to 221, so
        // both fit inside the 314 by 230 panel.
        button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.banish_altar_page.button_this_is_a_long_button10"), e -> {
            // The message carries the button index and block position to the server, and the same
            // action then runs at once on the client with this screen's player.
            PacketDistributor.SERVER.noArg().send(new BanishAltarPageButtonMessage(0, x, y, z));
            BanishAltarPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
        guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
        this.addRenderableWidget(button_this_is_a_long_button10);
        button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.banish_altar_page.button_this_is_a_long_button11"), e -> {
            PacketDistributor.SERVER.noArg().send(new BanishAltarPageButtonMessage(1, x, y, z));
            BanishAltarPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
        guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
        this.addRenderableWidget(button_this_is_a_long_button11);
    }
}
