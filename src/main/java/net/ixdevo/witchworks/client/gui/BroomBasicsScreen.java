/*
 * Draws a 314 by 230 page on the client with only a background texture, eight translated text
 * lines and two buttons along the bottom. The constructor copies the world, block position and
 * player from the menu and sets the panel size, which the superclass's init uses to centre the
 * panel. After that, this class's init places the buttons relative to leftPos and topPos. Each
 * button sends its index with the block position to the server and runs the same action locally.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.BroomBasicsButtonMessage;
import net.ixdevo.witchworks.world.inventory.BroomBasicsMenu;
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

public class BroomBasicsScreen extends AbstractContainerScreen<BroomBasicsMenu> {
    /**
     * Static map shared with the menu class, and so with every instance of this screen. Each init
     * replaces the two button entries under fixed keys.
     */
    private final static HashMap<String, Object> guistate = BroomBasicsMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    Button button_this_is_a_long_button10;
    Button button_this_is_a_long_button11;

    public BroomBasicsScreen(BroomBasicsMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Set before init so the superclass can centre the panel. On a 427-wide screen, leftPos =
        // (427 - 314) / 2 = 56.
        this.imageWidth = 314;
        this.imageHeight = 230;
    }

    private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/broom_basics.png");

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        // The tooltip comes last so it lies over the slots and widgets.
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Only the background is drawn here, whole at 1:1 since the source size equals the drawn
        // size.
        guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // The container is closed through the player, and true stops the default handling.
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, b, c);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Coordinates are relative to the panel's corner. The title starts at x 129, the body
        // lines at x 21. The first five lines step 18 pixels down from y 48 to 120, and the last
        // two start a new group at 147 and 165. False turns off the shadow.
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_basics.label_this_is_the_page_title"), 129, 21, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_basics.label_here_is_a_line_of_text"), 21, 48, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_basics.label_second_line_of_text"), 21, 66, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_basics.label_third_line_of_text"), 21, 84, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_basics.label_fourth_line_of_text"), 21, 102, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_basics.label_fifth_line_of_text"), 21, 120, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_basics.label_any_kind_of_wooden_planks_may"), 21, 147, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.broom_basics.label_used_in_this_crafting"), 21, 165, -12829636, false);
    }

    @Override
    public void init() {
        // Runs first because it recomputes leftPos and topPos, which the button bounds below
        // depend on.
        super.init();
        // Button 0 spans x 12 to 146 and button 1 spans x 165 to 299, both from y 201 to 221.
        button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.broom_basics.button_this_is_a_long_button10"), e -> {
            // The index and block position go to the server, then the same action runs on the
            // client with this screen's player.
            PacketDistributor.SERVER.noArg().send(new BroomBasicsButtonMessage(0, x, y, z));
            BroomBasicsButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
        guistate.put("button:button_this_is_a_long_button10", button_this_is_a_long_button10);
        this.addRenderableWidget(button_this_is_a_long_button10);
        button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.broom_basics.button_this_is_a_long_button11"), e -> {
            PacketDistributor.SERVER.noArg().send(new BroomBasicsButtonMessage(1, x, y, z));
            BroomBasicsButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
        guistate.put("button:button_this_is_a_long_button11", button_this_is_a_long_button11);
        this.addRenderableWidget(button_this_is_a_long_button11);
    }
}
