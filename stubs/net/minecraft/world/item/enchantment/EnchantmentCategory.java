// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
	WEAPON, DIGGER, ARMOR_FEET, BREAKABLE;

	public boolean canEnchant(Item item) {
		return switch (this) {
			case WEAPON -> item instanceof SwordItem;
			case DIGGER -> item instanceof PickaxeItem || item instanceof ShovelItem || item instanceof AxeItem || item instanceof HoeItem;
			case ARMOR_FEET -> item instanceof ArmorItem armor && armor.getType() == ArmorItem.Type.BOOTS;
			case BREAKABLE -> item.canBeDepleted();
		};
	}
}
