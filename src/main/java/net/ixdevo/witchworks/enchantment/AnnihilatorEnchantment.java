/*
 * Declares a rare digging enchantment that the enchanting table offers only on the six vanilla
 * shovels and that villagers never trade; the slots it counts in come from the caller.
 */
package net.ixdevo.witchworks.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AnnihilatorEnchantment extends Enchantment {
    public AnnihilatorEnchantment(EquipmentSlot... pApplicableSlots) {
        super(Rarity.RARE, EnchantmentCategory.DIGGER, pApplicableSlots);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // DIGGER alone would also allow pickaxes, axes and hoes; this test narrows the table to
        // items matching one of these six shovel stacks, rebuilt on each call.
        return Ingredient.of(new ItemStack(Items.WOODEN_SHOVEL), new ItemStack(Items.STONE_SHOVEL), new ItemStack(Items.GOLDEN_SHOVEL), new ItemStack(Items.IRON_SHOVEL), new ItemStack(Items.DIAMOND_SHOVEL), new ItemStack(Items.NETHERITE_SHOVEL)).test(stack);
    }

    @Override
    public boolean isTradeable() {
        // Returning false keeps it out of villager trades.
        return false;
    }
}
