// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Draws nothing: each call is recorded as a line, so that a screen can be read. */
public class GuiGraphics {
	public final List<String> calls = new ArrayList<>();

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		calls.add("blit " + texture + " " + x + " " + y + " " + width + " " + height);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		calls.add("text " + text.getString() + " " + x + " " + y);
		return x + text.getString().length() * 6;
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		calls.add("tooltip " + text.getString() + " " + mouseX + " " + mouseY);
	}
}
