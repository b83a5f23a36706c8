/*
 * Armor for witch hats, built on an inline ArmorMaterial whose values are the same for every armor
 * type, with Helmet as the one concrete variant.
 */
package net.ixdevo.witchworks.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public abstract class WitchHatItem extends ArmorItem {
	public WitchHatItem(ArmorItem.Type type, Item.Properties properties) {
		// Each hat gets its own anonymous material instance rather than a shared constant.
		super(new ArmorMaterial() {
			@Override
			public int getDurabilityForType(ArmorItem.Type type) {
				// Returns 55 for any type, so a helmet has 55 durability points.
				return 55;
			}

			@Override
			public int getDefenseForType(ArmorItem.Type type) {
				// One defense point whatever the slot.
				return 1;
			}

			@Override
			public int getEnchantmentValue() {
				// 15 is the enchantability used when rolling enchantments at an enchanting table.
				return 15;
			}

			@Override
			public SoundEvent getEquipSound() {
				return SoundEvents.ARMOR_EQUIP_LEATHER;
			}

			@Override
			public Ingredient getRepairIngredient() {
				// An empty ingredient means no item repairs the hat in an anvil.
				return Ingredient.EMPTY;
			}

			@Override
			public String getName() {
				// The material name is what vanilla uses to find the armor layer texture.
				return "witch_hat";
			}

			@Override
			public float getToughness() {
				return 0f;
			}

			@Override
			public float getKnockbackResistance() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends WitchHatItem {
		public Helmet() {
			// Default item properties, so stack size and other settings come from ArmorItem's
			// handling of the durability above.
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}
}
