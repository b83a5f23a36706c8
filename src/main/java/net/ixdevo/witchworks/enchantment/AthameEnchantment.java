/*
 * Declares a common weapon enchantment whose applicable slots are supplied by the caller, with no
 * other behaviour overridden from the base enchantment.
 */
package net.ixdevo.witchworks.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AthameEnchantment extends Enchantment {
    public AthameEnchantment(EquipmentSlot... pApplicableSlots) {
        super(Rarity.COMMON, EnchantmentCategory.WEAPON, pApplicableSlots);
    }
}
