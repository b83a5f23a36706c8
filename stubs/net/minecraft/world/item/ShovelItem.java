// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.item;

public class ShovelItem extends Item {
	public ShovelItem(Properties properties) {
		super(properties);
	}
}
