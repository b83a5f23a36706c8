// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;
}
