/*
 * Declares an uncommon boots enchantment, with caller-given slots, that can be neither found
 * through random enchanting nor bought from villagers.
 */
package net.ixdevo.witchworks.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class KickoffEnchantment extends Enchantment {
    public KickoffEnchantment(EquipmentSlot... pApplicableSlots) {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR_FEET, pApplicableSlots);
    }

    @Override
    public boolean isDiscoverable() {
        // Returning false keeps it out of random enchantment selection such as the enchanting
        // table.
        return false;
    }

    @Override
    public boolean isTradeable() {
        return false;
    }
}
