/*
 * Declares a very rare weapon enchantment, applicable in the slots the caller passes, that
 * villagers never offer in trades.
 */
package net.ixdevo.witchworks.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SkullTakerEnchantment extends Enchantment {
    public SkullTakerEnchantment(EquipmentSlot... pApplicableSlots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, pApplicableSlots);
    }

    @Override
    public boolean isTradeable() {
        // False here removes it from villager trade offers.
        return false;
    }
}
