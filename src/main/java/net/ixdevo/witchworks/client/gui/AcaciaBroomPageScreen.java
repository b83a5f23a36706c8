/*
 * Client-side screen for the acacia broom page of a container menu. It copies the player and a
 * block position from the menu, draws a 314 by 230 background with several image layers and seven
 * translated text lines, and adds two buttons along the bottom. Each button sends its index and
 * the stored position to the server in a message and runs the same handler locally. The buttons
 * are also stored in a static map shared with the menu class. Pressing Escape closes the container
 * through the player.
 */
package net.ixdevo.witchworks.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixdevo.witchworks.network.AcaciaBroomPageButtonMessage;
import net.ixdevo.witchworks.world.inventory.AcaciaBroomPageMenu;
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

public class AcaciaBroomPageScreen extends AbstractContainerScreen<AcaciaBroomPageMenu> {
    /**
     * Static map taken from the menu class and shared by every instance of this screen; init
     * stores each button under "button:" plus its field name, overwriting any entry left by an
     * earlier init.
     */
    private final static HashMap<String, Object> guistate = AcaciaBroomPageMenu.guistate;
    private final Level world;
    /**
     * Position copied from the menu; each button sends these three values unchanged in its message
     * and passes them to the local handler.
     */
    private final int x, y, z;
    private final Player entity;
    Button button_this_is_a_long_button10;
    Button button_this_is_a_long_button11;

    public AcaciaBroomPageScreen(AcaciaBroomPageMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The base class centres the panel from these sizes in init; on a 480 by 270 scaled
        // window, leftPos = (480 - 314) / 2 = 83 and topPos = (270 - 230) / 2 = 20.
        this.imageWidth = 314;
        this.imageHeight = 230;
    }

    private static final ResourceLocation texture = new ResourceLocation("witchworks:textures/screens/acacia_broom_page.png");

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The background goes first, then super draws the panel, widgets and labels, and the
        // tooltip goes last so nothing covers it.
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resets the tint to opaque white so textures draw in their own colors, and enables
        // blending so transparent pixels in the PNGs let lower layers show through.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The texture size equals the drawn region, so the whole image is copied at 1:1 with
        // leftPos and topPos as its top-left corner.
        guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

        // Later blits paint over earlier ones. The hay bale lies inside the grid area (x 3 to 93,
        // y 75 to 165) drawn before it, and the grid and box overlap on rows 75 to 93, where the
        // box wins.
        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/biggrid.png"), this.leftPos + 3, this.topPos + 75, 0, 0, 90, 90, 90, 90);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/hay_bale.png"), this.leftPos + 21, this.topPos + 129, 0, 0, 16, 16, 16, 16);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/bigbox.png"), this.leftPos + 3, this.topPos + 3, 0, 0, 90, 90, 90, 90);

        // The fittings (x 39 to 55, y 111 to 127) and the log (x 57 to 73, y 93 to 109) also lie
        // inside the grid area, just below the box, which ends at y 93.
        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/broomfittings.png"), this.leftPos + 39, this.topPos + 111, 0, 0, 16, 16, 16, 16);

        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/acacia_log.png"), this.leftPos + 57, this.topPos + 93, 0, 0, 16, 16, 16, 16);

        // The 32 by 32 broom image (x 30 to 62, y 30 to 62) is drawn last and sits inside the box
        // area.
        guiGraphics.blit(new ResourceLocation("witchworks:textures/screens/acaciabroom32.png"), this.leftPos + 30, this.topPos + 30, 0, 0, 32, 32, 32, 32);

        // Turns blending back off so later drawing does not inherit it.
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // Closing through the player also tells the server the container closed, which dismissing
        // the screen alone does not.
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            // Returning true marks the key as handled, so super does not process Escape as well.
            return true;
        }
        return super.keyPressed(key, b, c);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

        // Label coordinates are relative to the panel's top-left corner, and x 102 puts the text
        // just right of the 90-wide box and grid ending at x 93. The color is one packed ARGB int
        // shared by every label, and false turns off the text shadow.
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.acacia_broom_page.label_this_is_the_page_title"), 102, 21, -12829636, false);

        // Lines step down 18 pixels: 48, 66, 84, 102 and 120, then the sixth line sits at 156,
        // which leaves the 138 row empty.
        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.acacia_broom_page.label_here_is_a_line_of_text"), 102, 48, -12829636, false);

        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.acacia_broom_page.label_second_line_of_text"), 102, 66, -12829636, false);

        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.acacia_broom_page.label_third_line_of_text"), 102, 84, -12829636, false);

        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.acacia_broom_page.label_fourth_line_of_text"), 102, 102, -12829636, false);

        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.acacia_broom_page.label_fifth_line_of_text"), 102, 120, -12829636, false);

        guiGraphics.drawString(this.font, Component.translatable("gui.witchworks.acacia_broom_page.label_sixth_line_of_text"), 102, 156, -12829636, false);
    }

    @Override
    public void init() {
        super.init();

        // A click sends index 0 and the stored position to the server, then runs the same handler
        // on the client with this player, so both sides act on the click.
        this.button_this_is_a_long_button10 = Button.builder(Component.translatable("gui.witchworks.acacia_broom_page.button_this_is_a_long_button10"), e -> {
            PacketDistributor.SERVER.noArg().send(new AcaciaBroomPageButtonMessage(0, x, y, z));
            AcaciaBroomPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 12, this.topPos + 201, 134, 20).build();
        guistate.put("button:button_this_is_a_long_button10", this.button_this_is_a_long_button10);
        // Registers the button so it is drawn and gets clicks; init runs again after a resize and
        // rebuilds both buttons at the recentred position.
        this.addRenderableWidget(this.button_this_is_a_long_button10);

        // Index 1 identifies this button. Like the first, it is 134 wide and 20 tall and spans y
        // 201 to 221, inside the 230-pixel panel; it starts at x 165, mirroring the first at x 12.
        this.button_this_is_a_long_button11 = Button.builder(Component.translatable("gui.witchworks.acacia_broom_page.button_this_is_a_long_button11"), e -> {
            PacketDistributor.SERVER.noArg().send(new AcaciaBroomPageButtonMessage(1, x, y, z));
            AcaciaBroomPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 165, this.topPos + 201, 134, 20).build();
        guistate.put("button:button_this_is_a_long_button11", this.button_this_is_a_long_button11);
        this.addRenderableWidget(this.button_this_is_a_long_button11);
    }
}
