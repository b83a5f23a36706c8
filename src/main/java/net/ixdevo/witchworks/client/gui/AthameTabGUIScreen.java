/*
 * Client-side screen for a 176 by 236 container menu showing a title, one red image panel and
 * three stacked buttons. Each button sends its index (0, 1 or 2) with the block position copied
 * from the menu to the server, and runs the same handler on the client. When the mouse is over a
 * square area at the right end of a button, render draws that button's translated tooltip. The
 * buttons are also stored in a static map shared with the menu class, and Escape closes the
 * container through the player.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.AthameTabGUIButtonMessage;
import net.ixdevo.witchworks.world.inventory.AthameTabGUIMenu;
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

public class AthameTabGUIScreen extends AbstractContainerScreen<AthameTabGUIMenu> {
    /**
     * Static map shared with the menu class; init writes the three buttons into it under "button:"
     * plus the field name, replacing earlier entries.
     */
    private final static HashMap<String, Object> guistate = AthameTabGUIMenu.guistate;
    private final Level world;
    /**
     * Block position from the menu, sent unchanged with every button index.
     */
    private final int x, y, z;
    private final Player entity;
    Button button_xxx;
    Button button_xxx1;
    Button button_xxx2;

    public AthameTabGUIScreen(AthameTabGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // With this size the base class centres the panel, so on a 400 by 300 scaled window
        // leftPos = (400 - 176) / 2 = 112 and topPos = (300 - 236) / 2 = 32.
        this.imageWidth = 176;
        this.imageHeight = 236;
    }

    private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/athame_tab_gui.png");

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
        // Each hover area is a strict-inequality square from x 132 to 156 and 24 rows tall, so x
        // 133 to 155 qualify. The areas start at the button tops (51, 78, 105) and reach 4 pixels
        // below each 20-tall button; they do not overlap, so at most one tooltip shows. They are
        // drawn after the base tooltip, which keeps them on top.
        if (mouseX > this.leftPos + 132 && mouseX < this.leftPos + 156 && mouseY > this.topPos + 51 && mouseY < this.topPos + 75)
            guiGraphics.renderTooltip(this.font, Component.translatable("gui.witchworks.athame_tab_gui.tooltip_cost_10_levels"), mouseX, mouseY);
        if (mouseX > this.leftPos + 132 && mouseX < this.leftPos + 156 && mouseY > this.topPos + 78 && mouseY < this.topPos + 102)
            guiGraphics.renderTooltip(this.font, Component.translatable("gui.witchworks.athame_tab_gui.tooltip_cost_20_levels"), mouseX, mouseY);
        if (mouseX > this.leftPos + 132 && mouseX < this.leftPos + 156 && mouseY > this.topPos + 105 && mouseY < this.topPos + 129)
            guiGraphics.renderTooltip(this.font, Component.translatable("gui.witchworks.athame_tab_gui.tooltip_cost_30_levels"), mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // The white tint keeps texture colors, and blending lets transparent pixels in both images
        // show what lies below.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

        // The 108 by 108 red image spans x 6 to 114 and y 33 to 141, which stays left of the
        // buttons that start at x 123.
        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/eldergui_red.png"), this.leftPos + 6, this.topPos + 33, 0, 0, 108, 108, 108, 108);

        // Blending is switched off again after both images are drawn.
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // Closing through the player lets the server know the container closed.
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            // Returning true stops the base screen from handling Escape too.
            return true;
        }
        return super.keyPressed(key, b, c);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

        // The title is placed 15 pixels in from the panel's corner, above the red image at y 33.
        // It uses the same color int and no-shadow flag as the other screens.
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.athame_tab_gui.label_elder_tablet_of_the_athame"), 15, 15, -12829636, false);
    }

    @Override
    public void init() {
        super.init();

        // A click sends index 0 with the position to the server, then runs the same handler
        // locally with the player from the menu.
        this.button_xxx = Button.builder(Component.translatable("gui.witchworks.athame_tab_gui.button_xxx"), e -> {
            PacketDistributor.SERVER.noArg().send(new AthameTabGUIButtonMessage(0, x, y, z));
            AthameTabGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 123, this.topPos + 51, 40, 20).build();
        guistate.put("button:button_xxx", this.button_xxx);
        // Adds the button for drawing and input; because init repeats on a window resize, all
        // three buttons are rebuilt at the recentred panel.
        this.addRenderableWidget(this.button_xxx);

        // The buttons are 40 by 20 at x 123 and step down 27 pixels (51, 78, 105), which leaves a
        // 7-pixel gap between them; this one sends index 1.
        this.button_xxx1 = Button.builder(Component.translatable("gui.witchworks.athame_tab_gui.button_xxx1"), e -> {
            PacketDistributor.SERVER.noArg().send(new AthameTabGUIButtonMessage(1, x, y, z));
            AthameTabGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 123, this.topPos + 78, 40, 20).build();
        guistate.put("button:button_xxx1", this.button_xxx1);
        this.addRenderableWidget(this.button_xxx1);

        // The third button, at y 105, sends index 2.
        this.button_xxx2 = Button.builder(Component.translatable("gui.witchworks.athame_tab_gui.button_xxx2"), e -> {
            PacketDistributor.SERVER.noArg().send(new AthameTabGUIButtonMessage(2, x, y, z));
            AthameTabGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }).bounds(this.leftPos + 123, this.topPos + 105, 40, 20).build();
        guistate.put("button:button_xxx2", this.button_xxx2);
        this.addRenderableWidget(this.button_xxx2);
    }
}
