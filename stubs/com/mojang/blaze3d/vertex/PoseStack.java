// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
