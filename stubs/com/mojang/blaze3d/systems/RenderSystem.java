// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package com.mojang.blaze3d.systems;

// Stand-in for Blaze3D, not the real code: nothing is drawn, so these do nothing.
public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
