/*
 * Client-side screen for the annihilator page of a container menu. It draws a single 314 by 230
 * background texture, nine translated text lines in one left-aligned column under a title, and two
 * buttons along the bottom. Each button sends its index with the block position copied from the
 * menu to the server and also calls the message's handler on the client. Both buttons are kept in
 * a static map shared with the menu class, and Escape closes the container through the player.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.AnnihilatorPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.AnnihilatorPageMenu;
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

public class AnnihilatorPageScreen extends AbstractContainerScreen<AnnihilatorPageMenu> {
    /**
     * Shared static map from the menu class, written by init under keys of the form "button:" plus
     * the field name; a second init replaces the earlier entries.
     */
    private final static HashMap<String, Object> guistate = AnnihilatorPageMenu.guistate;
    private final Level world;
    /**
     * Block position taken from the menu and passed unchanged to every button message and local
     * handler call.
     */
    private final int x, y, z;
    private final Player entity;
    Button button_this_is_a_long_button10;
    Button button_this_is_a_long_button11;

    public AnnihilatorPageScreen(AnnihilatorPageMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The base class uses this size to centre the panel; leftPos and topPos become the offsets
        // that every blit, label and button below is placed from.
        this.imageWidth = 314;
        this.imageHeight = 230;
    }

    private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/annihilator_page.png");

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The background goes first, then super draws the panel, widgets and labels, and the
        // tooltip last so it stays on top.
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // The tint is set to white so the texture keeps its colors, and blending is on so its
        // transparent pixels show what lies beneath.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
        // Blending is switched off again so later drawing does not inherit it.
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // Closing through the player also notifies the server that the container closed.
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            // Returning true stops super from handling Escape a second time.
            return true;
        }
        return super.keyPressed(key, b, c);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

        // Positions are relative to the panel's corner. The title is indented to x 129, while the
        // body lines below start at x 21. The color int is the same for every label, and false
        // turns the text shadow off.
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.annihilator_page.label_this_is_the_page_title"), 129, 21, -12829636, false);

        // Body lines are spaced 18 pixels apart, from y 48 down to y 174 for the ninth line, which
        // keeps them above the buttons at y 201.
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.annihilator_page.label_here_is_a_line_of_text"), 21, 48, -12829636, false);

        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.annihilator_page.label_second_line_of_text"), 21, 66, -12829636, false);

        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.annihilator_page.label_third_line_of_text"), 21, 84, -12829636, false);

        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.annihilator_page.label_fourth_line_of_text"), 21, 102, -12829636, false);

        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.annihilator_page.label_fifth_line_of_text"), 21, 120, -12829636, false);

        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.annihilator_page.label_sixth_line_of_text"), 21, 138, -12829636, false);

        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.annihilator_page.label_it_does_more_especially_if_the"), 21, 156, -12829636, false);

        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.annihilator_page.label_to_be_unbreaking"), 21, 174, -12829636, false);
    }

    @Override
    public void init() {
        super.init();

        // A click sends index 0 and the position to the server, then runs the same handler locally
        // with the player from the menu.
        this.button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.annihilator_page.button_this_is_a_long_button10"), e -> {
            PacketDistributor.SERVER.noArg().send(new AnnihilatorPageButtonMessage(0, x, y, z));
            AnnihilatorPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
        guistate.put("button:button_this_is_a_long_button10", this.button_this_is_a_long_button10);
        // Adding the widget makes it drawn and clickable; since init repeats on a window resize,
        // both buttons are rebuilt at the new panel position.
        this.addRenderableWidget(this.button_this_is_a_long_button10);

        // Index 1 tells this button apart from the first. Both are 134 by 20 and sit at y 201, one
        // starting at x 12 and this one at x 165.
        this.button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.annihilator_page.button_this_is_a_long_button11"), e -> {
            PacketDistributor.SERVER.noArg().send(new AnnihilatorPageButtonMessage(1, x, y, z));
            AnnihilatorPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
        guistate.put("button:button_this_is_a_long_button11", this.button_this_is_a_long_button11);
        this.addRenderableWidget(this.button_this_is_a_long_button11);
    }
}
