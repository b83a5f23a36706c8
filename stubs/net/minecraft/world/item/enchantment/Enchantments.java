// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
	public static final Enchantment UNBREAKING = register("unbreaking", new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, EquipmentSlot.values()));
	/**
	 * Mending here is a plain enchantment, without the treasure-only flag Minecraft's has.
	 */
	public static final Enchantment MENDING = register("mending", new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, EquipmentSlot.values()));

	private static Enchantment register(String name, Enchantment enchantment) {
		return Registry.register(BuiltInRegistries.ENCHANTMENT, new ResourceLocation(name), enchantment);
	}
}
